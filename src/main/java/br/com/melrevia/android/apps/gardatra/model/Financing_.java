/*
 * Describes the Financing entity to ObjectBox: its name, entity id 4, class, cursor factory, id
 * getter, and thirteen Property fields, one per stored field. FinancingCursor reads each
 * Property's id from here when it builds its collect calls, so changing an id here changes where
 * that field is written. Static fields initialise in order, so __INSTANCE exists before the
 * Property fields that take it.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.ProposeStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Financing_ implements EntityInfo<Financing> {

    public static final String __ENTITY_NAME = "Financing";

    public static final String __DB_NAME = "Financing";

    public static final int __ENTITY_ID = 4;

    public static final Class<Financing> __ENTITY_CLASS = Financing.class;

    public static final CursorFactory<Financing> __CURSOR_FACTORY = new FinancingCursor.Factory();

    static final FinancingIdGetter __ID_GETTER = new FinancingIdGetter();

    public final static Financing_ __INSTANCE = new Financing_();

    /**
     * The first number is the position in __ALL_PROPERTIES, 0 to 12 in array order, and the second
     * is the id the cursor sends. For financingId these are position 0 and id 3.
     */
    public final static Property<Financing> financingId = new Property<>(__INSTANCE, 0, 3, long.class, "financingId");

    public final static Property<Financing> incomingAllowed = new Property<>(__INSTANCE, 1, 4, double.class, "incomingAllowed");

    public final static Property<Financing> date = new Property<>(__INSTANCE, 2, 5, long.class, "date");

    public final static Property<Financing> parcelNumbers = new Property<>(__INSTANCE, 3, 6, int.class, "parcelNumbers");

    public final static Property<Financing> complete = new Property<>(__INSTANCE, 4, 7, boolean.class, "complete");

    /**
     * status is stored as a String and converted to and from ProposeStatus by
     * ProposeStatusConverter, the converter FinancingCursor uses when writing.
     */
    public final static Property<Financing> status = new Property<>(__INSTANCE, 5, 8, String.class, "status", false, "status", ProposeStatusConverter.class, ProposeStatus.class);

    public final static Property<Financing> title = new Property<>(__INSTANCE, 6, 9, String.class, "title");

    public final static Property<Financing> vehiclePrice = new Property<>(__INSTANCE, 7, 10, double.class, "vehiclePrice");

    public final static Property<Financing> plate = new Property<>(__INSTANCE, 8, 11, String.class, "plate");

    public final static Property<Financing> modelYear = new Property<>(__INSTANCE, 9, 12, int.class, "modelYear");

    public final static Property<Financing> dealId = new Property<>(__INSTANCE, 10, 13, long.class, "dealId");

    /**
     * id sits at position 11 but has id 1. The true flag marks it as the entity's id property,
     * which __ID_PROPERTY also points to.
     */
    public final static Property<Financing> id = new Property<>(__INSTANCE, 11, 1, long.class, "id", true, "id");

    /**
     * Declared with Long.class rather than long.class, so the value may be null; FinancingCursor
     * sends property id 0 for it in that case.
     */
    public final static Property<Financing> leadUniqueUserId = new Property<>(__INSTANCE, 12, 2, Long.class, "leadUniqueUserId");

    public final static Property<Financing>[] __ALL_PROPERTIES = new Property[]{
            financingId,
            incomingAllowed,
            date,
            parcelNumbers,
            complete,
            status,
            title,
            vehiclePrice,
            plate,
            modelYear,
            dealId,
            id,
            leadUniqueUserId
    };

    public final static Property<Financing> __ID_PROPERTY = id;

    @Override
    public Property<Financing>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Financing> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Financing> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Financing> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Financing> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity; FinancingCursor.getId reaches it through ID_GETTER.
     */
    static final class FinancingIdGetter implements IdGetter<Financing> {
        @Override
        public long getId(Financing object) {
            return object.getId();
        }
    }

}
