/*
 * Describes the DealerPublishPlan entity's stored layout to the ObjectBox library. A single shared
 * instance holds the database name, the entity id, a cursor factory, an id reader and one Property
 * handle per stored field. The EntityInfo getters return these static values, so the library and
 * query code share the same objects. Static fields initialise in source order, so __INSTANCE is
 * built before the Property fields that pass it, and the array is built after them.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class DealerPublishPlan_ implements EntityInfo<DealerPublishPlan> {
    public static final String __DB_NAME = "DealerPublishPlan";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "DealerPublishPlan";

    public static final Class<DealerPublishPlan> __ENTITY_CLASS = DealerPublishPlan.class;

    /**
     * The library asks this factory for the cursor that reads and writes this entity's rows.
     */
    public static final io.objectbox.internal.CursorFactory<DealerPublishPlan> __CURSOR_FACTORY = new DealerPublishPlanCursor.Factory();

    static final DealerPublishPlanIdGetter __ID_GETTER = new DealerPublishPlanIdGetter();

    public final static DealerPublishPlan_ __INSTANCE = new DealerPublishPlan_();

    /**
     * The second argument is the ordinal, which matches the field's index in __ALL_PROPERTIES. The
     * third is the id in the stored model. The trailing true marks this long as the entity id,
     * which getIdProperty returns.
     */
    public final static Property<DealerPublishPlan> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * This field is a primitive boolean and the counts below are primitive ints, so in Java none
     * of them can hold null.
     */
    public final static Property<DealerPublishPlan> zeroKm = new Property<>(__INSTANCE, 1, 2, boolean.class, "zeroKm");

    public final static Property<DealerPublishPlan> dealerId = new Property<>(__INSTANCE, 2, 3, long.class, "dealerId");

    public final static Property<DealerPublishPlan> publishProviderId = new Property<>(__INSTANCE, 3, 4, long.class, "publishProviderId");

    public final static Property<DealerPublishPlan> priority1Qty = new Property<>(__INSTANCE, 4, 5, int.class, "priority1Qty");

    public final static Property<DealerPublishPlan> priority2Qty = new Property<>(__INSTANCE, 5, 6, int.class, "priority2Qty");

    public final static Property<DealerPublishPlan> priority3Qty = new Property<>(__INSTANCE, 6, 7, int.class, "priority3Qty");

    public final static Property<DealerPublishPlan> priority4Qty = new Property<>(__INSTANCE, 7, 8, int.class, "priority4Qty");

    public final static Property<DealerPublishPlan> priority5Qty = new Property<>(__INSTANCE, 8, 9, int.class, "priority5Qty");

    public final static Property<DealerPublishPlan> feature1Qty = new Property<>(__INSTANCE, 9, 10, int.class, "feature1Qty");

    public final static Property<DealerPublishPlan> feature2Qty = new Property<>(__INSTANCE, 10, 11, int.class, "feature2Qty");

    public final static Property<DealerPublishPlan> feature3Qty = new Property<>(__INSTANCE, 11, 12, int.class, "feature3Qty");

    /**
     * Entries run in ordinal order, 0 through 11. The array is declared after every field it
     * lists, so no slot is null when it is filled.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DealerPublishPlan>[] __ALL_PROPERTIES = new Property[] {
            id,
            zeroKm,
            dealerId,
            publishProviderId,
            priority1Qty,
            priority2Qty,
            priority3Qty,
            priority4Qty,
            priority5Qty,
            feature1Qty,
            feature2Qty,
            feature3Qty
    };

    public final static Property<DealerPublishPlan> __ID_PROPERTY = id;

    /**
     * Returns the shared array itself, not a copy, so writing into it would change it for every
     * caller.
     */
    @Override
    public Property<DealerPublishPlan>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DealerPublishPlan> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DealerPublishPlan> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter is shared and stateless, so the one instance serves all calls.
     */
    @Override
    public io.objectbox.internal.IdGetter<DealerPublishPlan> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the same class literal that __ENTITY_CLASS holds.
     */
    @Override
    public Class<DealerPublishPlan> getEntityClass() {
        return DealerPublishPlan.class;
    }

    /**
     * This method and getEntityId repeat __ENTITY_NAME and __ENTITY_ID as literals, so any change
     * to those constants must be made here too.
     */
    public String getEntityName() {
        return "DealerPublishPlan";
    }

    public int getEntityId() {
        return 10;
    }

    static final class DealerPublishPlanIdGetter implements io.objectbox.internal.IdGetter<DealerPublishPlan> {

        @Override
        public long getId(DealerPublishPlan object) {
            // Reads the id through the entity's own getter. A null object throws
            // NullPointerException here.
            return object.getId();
        }
    }

}
