package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

/**
 * Properties for entity "DealPicture".
 */
public final class DealPicture_ implements c_2<DealPicture> {
    public static final String __DB_NAME = "DealPicture";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "DealPicture";

    public static final Class<DealPicture> __ENTITY_CLASS = DealPicture.class;

    public static final b_2<DealPicture> __CURSOR_FACTORY = new DealPictureCursor.Factory();

    static final DealPictureIdGetter __ID_GETTER = new DealPictureIdGetter();

    public final static DealPicture_ __INSTANCE = new DealPicture_();

    public final static h_2<DealPicture> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static h_2<DealPicture> dealId = new h_2<>(__INSTANCE, 1, 2, String.class, "dealId");

    public final static h_2<DealPicture> pictureId = new h_2<>(__INSTANCE, 2, 3, String.class, "pictureId");

    public final static h_2<DealPicture>[] __ALL_PROPERTIES = new h_2[]{
            id,
            dealId,
            pictureId
    };

    public final static h_2<DealPicture> __ID_PROPERTY = id;

    @Override
    public h_2<DealPicture>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<DealPicture> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<DealPicture> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<DealPicture> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DealPicture> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class DealPictureIdGetter implements io.objectbox.j.c_2<DealPicture> {
        @Override
        public long getId(DealPicture object) {
            return object.getId();
        }
    }
}
