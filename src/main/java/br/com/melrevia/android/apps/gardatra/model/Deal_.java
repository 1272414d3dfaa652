package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

/**
 * Properties for entity "Deal".
 */
public final class Deal_ implements c_2<Deal> {
    public static final String __DB_NAME = "Deal";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "Deal";

    public static final Class<Deal> __ENTITY_CLASS = Deal.class;

    public static final b_2<Deal> __CURSOR_FACTORY = new DealCursor.Factory();

    static final DealIdGetter __ID_GETTER = new DealIdGetter();

    public final static Deal_ __INSTANCE = new Deal_();

    public final static h_2<Deal> dealId = new h_2<>(__INSTANCE, 0, 20, String.class, "dealId");

    public final static h_2<Deal> colorId = new h_2<>(__INSTANCE, 1, 4, int.class, "colorId");

    public final static h_2<Deal> creationDate = new h_2<>(__INSTANCE, 2, 18, long.class, "creationDate");

    public final static h_2<Deal> dealerId = new h_2<>(__INSTANCE, 3, 2, long.class, "dealerId");

    public final static h_2<Deal> doors = new h_2<>(__INSTANCE, 4, 21, int.class, "doors");

    public final static h_2<Deal> fuelId = new h_2<>(__INSTANCE, 5, 5, int.class, "fuelId");

    public final static h_2<Deal> mileage = new h_2<>(__INSTANCE, 6, 26, Integer.class, "mileage");

    public final static h_2<Deal> lastUpdate = new h_2<>(__INSTANCE, 7, 17, Long.class, "lastUpdate");

    public final static h_2<Deal> makeDescription = new h_2<>(__INSTANCE, 8, 9, String.class, "makeDescription");

    public final static h_2<Deal> modelDescription = new h_2<>(__INSTANCE, 9, 10, String.class, "modelDescription");

    public final static h_2<Deal> modelYear = new h_2<>(__INSTANCE, 10, 13, int.class, "modelYear");

    public final static h_2<Deal> plate = new h_2<>(__INSTANCE, 11, 15, String.class, "plate");

    public final static h_2<Deal> molicarId = new h_2<>(__INSTANCE, 12, 28, String.class, "molicarId");

    public final static h_2<Deal> price = new h_2<>(__INSTANCE, 13, 16, double.class, "price");

    public final static h_2<Deal> priceResale = new h_2<>(__INSTANCE, 14, 22, double.class, "priceResale");

    public final static h_2<Deal> manufacturingYear = new h_2<>(__INSTANCE, 15, 14, int.class, "manufacturingYear");

    public final static h_2<Deal> description = new h_2<>(__INSTANCE, 16, 7, String.class, "description");

    public final static h_2<Deal> dealType = new h_2<>(__INSTANCE, 17, 23, String.class, "dealType");

    public final static h_2<Deal> transmissionId = new h_2<>(__INSTANCE, 18, 6, int.class, "transmissionId");

    public final static h_2<Deal> trimDescription = new h_2<>(__INSTANCE, 19, 8, String.class, "trimDescription");

    public final static h_2<Deal> trimId = new h_2<>(__INSTANCE, 20, 3, long.class, "trimId");

    public final static h_2<Deal> picturesUrl = new h_2<>(__INSTANCE, 21, 24, String.class, "picturesUrl");

    public final static h_2<Deal> video = new h_2<>(__INSTANCE, 22, 25, String.class, "video");

    public final static h_2<Deal> hasSpotlight = new h_2<>(__INSTANCE, 23, 30, boolean.class, "hasSpotlight");

    public final static h_2<Deal> id = new h_2<>(__INSTANCE, 24, 1, long.class, "id", true, "id");

    public final static h_2<Deal>[] __ALL_PROPERTIES = new h_2[]{
            dealId,
            colorId,
            creationDate,
            dealerId,
            doors,
            fuelId,
            mileage,
            lastUpdate,
            makeDescription,
            modelDescription,
            modelYear,
            plate,
            molicarId,
            price,
            priceResale,
            manufacturingYear,
            description,
            dealType,
            transmissionId,
            trimDescription,
            trimId,
            picturesUrl,
            video,
            hasSpotlight,
            id
    };

    public final static h_2<Deal> __ID_PROPERTY = id;

    @Override
    public h_2<Deal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<Deal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<Deal> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<Deal> getIdGetter() {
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
    public Class<Deal> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class DealIdGetter implements io.objectbox.j.c_2<Deal> {
        @Override
        public long getId(Deal object) {
            return object.getId();
        }
    }
}
