/*
 * Describes the Deal entity to ObjectBox, listing its twenty-five properties, its names, its
 * entity id and the cursor factory, id getter and Property objects the library asks for.
 * DealCursor.Factory supplies the cursor that writes Deal objects, and the getters return the same
 * static objects on every call. __INSTANCE is created before any Property because static fields
 * are set in declaration order and each Property takes it as its owner.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "Deal".
 */
public final class Deal_ implements EntityInfo<Deal> {
    public static final String __DB_NAME = "Deal";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "Deal";

    public static final Class<Deal> __ENTITY_CLASS = Deal.class;

    /**
     * Referring to DealCursor.Factory here is what links Deal objects to the cursor that writes
     * them.
     */
    public static final CursorFactory<Deal> __CURSOR_FACTORY = new DealCursor.Factory();

    static final DealIdGetter __ID_GETTER = new DealIdGetter();

    public final static Deal_ __INSTANCE = new Deal_();

    /**
     * Ordinal 0 but property id 20: ordinals follow this list while ids do not, so the two must
     * not be swapped when editing.
     */
    public final static Property<Deal> dealId = new Property<>(__INSTANCE, 0, 20, String.class, "dealId");

    /**
     * Primitive int properties such as colorId cannot be null, unlike mileage and lastUpdate
     * below, which use boxed types.
     */
    public final static Property<Deal> colorId = new Property<>(__INSTANCE, 1, 4, int.class, "colorId");

    public final static Property<Deal> creationDate = new Property<>(__INSTANCE, 2, 18, long.class, "creationDate");

    public final static Property<Deal> dealerId = new Property<>(__INSTANCE, 3, 2, long.class, "dealerId");

    public final static Property<Deal> doors = new Property<>(__INSTANCE, 4, 21, int.class, "doors");

    public final static Property<Deal> fuelId = new Property<>(__INSTANCE, 5, 5, int.class, "fuelId");

    /**
     * Integer rather than int, so mileage may be null.
     */
    public final static Property<Deal> mileage = new Property<>(__INSTANCE, 6, 26, Integer.class, "mileage");

    public final static Property<Deal> lastUpdate = new Property<>(__INSTANCE, 7, 17, Long.class, "lastUpdate");

    public final static Property<Deal> makeDescription = new Property<>(__INSTANCE, 8, 9, String.class, "makeDescription");

    public final static Property<Deal> modelDescription = new Property<>(__INSTANCE, 9, 10, String.class, "modelDescription");

    public final static Property<Deal> modelYear = new Property<>(__INSTANCE, 10, 13, int.class, "modelYear");

    public final static Property<Deal> plate = new Property<>(__INSTANCE, 11, 15, String.class, "plate");

    public final static Property<Deal> molicarId = new Property<>(__INSTANCE, 12, 28, String.class, "molicarId");

    /**
     * Prices are doubles, the only floating-point properties of Deal.
     */
    public final static Property<Deal> price = new Property<>(__INSTANCE, 13, 16, double.class, "price");

    public final static Property<Deal> priceResale = new Property<>(__INSTANCE, 14, 22, double.class, "priceResale");

    public final static Property<Deal> manufacturingYear = new Property<>(__INSTANCE, 15, 14, int.class, "manufacturingYear");

    public final static Property<Deal> description = new Property<>(__INSTANCE, 16, 7, String.class, "description");

    public final static Property<Deal> dealType = new Property<>(__INSTANCE, 17, 23, String.class, "dealType");

    public final static Property<Deal> transmissionId = new Property<>(__INSTANCE, 18, 6, int.class, "transmissionId");

    public final static Property<Deal> trimDescription = new Property<>(__INSTANCE, 19, 8, String.class, "trimDescription");

    public final static Property<Deal> trimId = new Property<>(__INSTANCE, 20, 3, long.class, "trimId");

    public final static Property<Deal> picturesUrl = new Property<>(__INSTANCE, 21, 24, String.class, "picturesUrl");

    public final static Property<Deal> video = new Property<>(__INSTANCE, 22, 25, String.class, "video");

    /**
     * hasSpotlight carries id 30, the highest here. Ids 11, 12, 19, 27 and 29 are not used by any
     * property in this class.
     */
    public final static Property<Deal> hasSpotlight = new Property<>(__INSTANCE, 23, 30, boolean.class, "hasSpotlight");

    /**
     * The key sits last at ordinal 24 with property id 1; true marks it as the id property, and it
     * is also __ID_PROPERTY.
     */
    public final static Property<Deal> id = new Property<>(__INSTANCE, 24, 1, long.class, "id", true, "id");

    /**
     * Array order matches ordinals 0 to 24, so getAllProperties()[n] returns the Property with
     * ordinal n.
     */
    public final static Property<Deal>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<Deal> __ID_PROPERTY = id;

    @Override
    public Property<Deal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Deal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Deal> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Deal> getIdGetter() {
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

    /**
     * Feeds getIdGetter, and the key is read straight from Deal.getId.
     */
    static final class DealIdGetter implements io.objectbox.internal.IdGetter<Deal> {
        @Override
        public long getId(Deal object) {
            return object.getId();
        }
    }
}
