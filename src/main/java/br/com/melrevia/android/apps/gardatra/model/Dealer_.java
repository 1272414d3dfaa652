/*
 * Describes the Dealer entity's stored layout to ObjectBox. The fields cover identity, contact and
 * location data, flags and an image version. A shared Dealer_ instance exposes the database name,
 * the entity id, a cursor factory, an id reader and the Property handles that queries filter and
 * sort on. Static initialisation runs top to bottom: __INSTANCE, then each Property, then the
 * array that collects them.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class Dealer_ implements EntityInfo<Dealer> {
    public static final String __DB_NAME = "Dealer";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "Dealer";

    public static final Class<Dealer> __ENTITY_CLASS = Dealer.class;

    public static final io.objectbox.internal.CursorFactory<Dealer> __CURSOR_FACTORY = new DealerCursor.Factory();

    static final DealerIdGetter __ID_GETTER = new DealerIdGetter();

    public final static Dealer_ __INSTANCE = new Dealer_();

    /**
     * The ordinal 0 matches the field's place in __ALL_PROPERTIES, the model id is 1, and true
     * marks it as the entity id.
     */
    public final static Property<Dealer> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Dealer> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Boxed Long here, and boxed Double for latitude and longitude, so these fields can be null,
     * unlike the primitive int city and the boolean flags.
     */
    public final static Property<Dealer> cnpj = new Property<>(__INSTANCE, 2, 3, Long.class, "cnpj");

    public final static Property<Dealer> phone = new Property<>(__INSTANCE, 3, 4, String.class, "phone");

    public final static Property<Dealer> address = new Property<>(__INSTANCE, 4, 5, String.class, "address");

    public final static Property<Dealer> latitude = new Property<>(__INSTANCE, 5, 6, Double.class, "latitude");

    public final static Property<Dealer> longitude = new Property<>(__INSTANCE, 6, 7, Double.class, "longitude");

    /**
     * city is a primitive int, while cityName below stores the text separately. One does not fill
     * in the other here.
     */
    public final static Property<Dealer> city = new Property<>(__INSTANCE, 7, 8, int.class, "city");

    public final static Property<Dealer> cityName = new Property<>(__INSTANCE, 8, 9, String.class, "cityName");

    public final static Property<Dealer> segments = new Property<>(__INSTANCE, 9, 10, String.class, "segments");

    public final static Property<Dealer> callTrackingEnabled = new Property<>(__INSTANCE, 10, 11, boolean.class, "callTrackingEnabled");

    public final static Property<Dealer> tradeInEnabled = new Property<>(__INSTANCE, 11, 12, boolean.class, "tradeInEnabled");

    public final static Property<Dealer> imageVersion = new Property<>(__INSTANCE, 12, 13, int.class, "imageVersion");

    /**
     * Ordinals and model ids cross here. sellerFinancingResult is ordinal 13 with id 15, and state
     * is ordinal 14 with id 14. The ordinal must stay equal to the array index, while the id is
     * kept as stored in the model.
     */
    public final static Property<Dealer> sellerFinancingResult = new Property<>(__INSTANCE, 13, 15, String.class, "sellerFinancingResult");

    public final static Property<Dealer> state = new Property<>(__INSTANCE, 14, 14, String.class, "state");

    /**
     * Entries follow the ordinals 0 through 14, ending with sellerFinancingResult and then state.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Dealer>[] __ALL_PROPERTIES = new Property[] {
            id,
            name,
            cnpj,
            phone,
            address,
            latitude,
            longitude,
            city,
            cityName,
            segments,
            callTrackingEnabled,
            tradeInEnabled,
            imageVersion,
            sellerFinancingResult,
            state
    };

    public final static Property<Dealer> __ID_PROPERTY = id;

    /**
     * Returns the one shared array, so it must be treated as read-only.
     */
    @Override
    public Property<Dealer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Dealer> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * The library takes cursors for reading and writing Dealer rows from this factory.
     */
    @Override
    public io.objectbox.internal.CursorFactory<Dealer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Dealer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Dealer> getEntityClass() {
        return Dealer.class;
    }

    /**
     * The literals here repeat __ENTITY_NAME and __ENTITY_ID, so keep them in step when either
     * changes.
     */
    public String getEntityName() {
        return "Dealer";
    }

    public int getEntityId() {
        return 12;
    }

    static final class DealerIdGetter implements io.objectbox.internal.IdGetter<Dealer> {

        @Override
        public long getId(Dealer object) {
            // Reads the id through Dealer.getId. Passing null throws NullPointerException.
            return object.getId();
        }
    }

}
