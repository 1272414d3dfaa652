/*
 * Describes the DealPicture entity to ObjectBox, with the same layout as DealEquipment_ but two
 * string properties after the id. __INSTANCE is declared before the Property fields because Java
 * runs static initializers in textual order and each Property takes it. DealPictureCursor pulls
 * its property ids from here.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "DealPicture".
 */
public final class DealPicture_ implements EntityInfo<DealPicture> {
    public static final String __DB_NAME = "DealPicture";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "DealPicture";

    public static final Class<DealPicture> __ENTITY_CLASS = DealPicture.class;

    public static final CursorFactory<DealPicture> __CURSOR_FACTORY = new DealPictureCursor.Factory();

    static final DealPictureIdGetter __ID_GETTER = new DealPictureIdGetter();

    public final static DealPicture_ __INSTANCE = new DealPicture_();

    /**
     * Ordinal 0 and property id 1, with true marking it as the key that getIdProperty returns.
     */
    public final static Property<DealPicture> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<DealPicture> dealId = new Property<>(__INSTANCE, 1, 2, String.class, "dealId");

    /**
     * pictureId is a String, unlike equipmentId in DealEquipment_, so the cursor sends it through
     * a string slot and skips it when it is null.
     */
    public final static Property<DealPicture> pictureId = new Property<>(__INSTANCE, 2, 3, String.class, "pictureId");

    public final static Property<DealPicture>[] __ALL_PROPERTIES = new Property[]{
            id,
            dealId,
            pictureId
    };

    public final static Property<DealPicture> __ID_PROPERTY = id;

    @Override
    public Property<DealPicture>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DealPicture> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DealPicture> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DealPicture> getIdGetter() {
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

    /**
     * Reached through __ID_GETTER by DealPictureCursor.getId and by the library through
     * getIdGetter.
     */
    static final class DealPictureIdGetter implements io.objectbox.internal.IdGetter<DealPicture> {
        @Override
        public long getId(DealPicture object) {
            return object.getId();
        }
    }
}
