/*
 * Describes the DealerStats entity's stored layout to ObjectBox. Static Property handles cover the
 * dealer reference, a float, several int counters and the long id. A shared instance hands them to
 * the library, along with the name, the entity id, a cursor factory and an id reader. Static
 * fields initialise in source order, so __INSTANCE comes before the handles that pass it and
 * __ALL_PROPERTIES comes after them.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class DealerStats_ implements EntityInfo<DealerStats> {
    public static final String __DB_NAME = "DealerStats";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "DealerStats";

    public static final Class<DealerStats> __ENTITY_CLASS = DealerStats.class;

    public static final io.objectbox.internal.CursorFactory<DealerStats> __CURSOR_FACTORY = new DealerStatsCursor.Factory();

    static final DealerStatsIdGetter __ID_GETTER = new DealerStatsIdGetter();

    public final static DealerStats_ __INSTANCE = new DealerStats_();

    /**
     * Ordinal and model id differ in this entity. dealerId is ordinal 0 with id 2 because the id
     * field, with model id 1, is declared last at ordinal 8.
     */
    public final static Property<DealerStats> dealerId = new Property<>(__INSTANCE, 0, 2, long.class, "dealerId");

    /**
     * This is a primitive float, so it holds 0.0f rather than null when never set in Java.
     */
    public final static Property<DealerStats> iqe = new Property<>(__INSTANCE, 1, 3, float.class, "iqe");

    public final static Property<DealerStats> inventoryTurnoverDays = new Property<>(__INSTANCE, 2, 4, int.class, "inventoryTurnoverDays");

    public final static Property<DealerStats> stockHash = new Property<>(__INSTANCE, 3, 5, int.class, "stockHash");

    public final static Property<DealerStats> impressionsPerDetailGlobalMean = new Property<>(__INSTANCE, 4, 6, int.class, "impressionsPerDetailGlobalMean");

    public final static Property<DealerStats> impressions30days = new Property<>(__INSTANCE, 5, 7, int.class, "impressions30days");

    public final static Property<DealerStats> details30days = new Property<>(__INSTANCE, 6, 8, int.class, "details30days");

    public final static Property<DealerStats> leads30days = new Property<>(__INSTANCE, 7, 9, int.class, "leads30days");

    /**
     * The true flag marks this as the entity id even though it is last in ordinal order.
     * __ID_PROPERTY and getIdProperty point to it.
     */
    public final static Property<DealerStats> id = new Property<>(__INSTANCE, 8, 1, long.class, "id", true, "id");

    /**
     * Array order must follow the ordinals, so id sits at index 8, matching its second constructor
     * argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DealerStats>[] __ALL_PROPERTIES = new Property[] {
            dealerId,
            iqe,
            inventoryTurnoverDays,
            stockHash,
            impressionsPerDetailGlobalMean,
            impressions30days,
            details30days,
            leads30days,
            id
    };

    public final static Property<DealerStats> __ID_PROPERTY = id;

    /**
     * Hands out the shared array itself, so callers must not write into it.
     */
    @Override
    public Property<DealerStats>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DealerStats> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DealerStats> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DealerStats> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DealerStats> getEntityClass() {
        return DealerStats.class;
    }

    /**
     * The name and id come back as literals equal to __ENTITY_NAME and __ENTITY_ID, so both places
     * must change together.
     */
    public String getEntityName() {
        return "DealerStats";
    }

    public int getEntityId() {
        return 19;
    }

    static final class DealerStatsIdGetter implements io.objectbox.internal.IdGetter<DealerStats> {

        @Override
        public long getId(DealerStats object) {
            // Delegates to DealerStats.getId. A null argument throws NullPointerException.
            return object.getId();
        }
    }

}
