package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;

public final class DealerStats_ implements c_2<DealerStats> {
    public static final String __DB_NAME = "DealerStats";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "DealerStats";

    public static final Class<DealerStats> __ENTITY_CLASS = DealerStats.class;

    public static final io.objectbox.j.b_2<DealerStats> __CURSOR_FACTORY = new DealerStatsCursor.Factory();

    static final DealerStatsIdGetter __ID_GETTER = new DealerStatsIdGetter();

    public final static DealerStats_ __INSTANCE = new DealerStats_();

    public final static h_2<DealerStats> dealerId = new h_2<>(__INSTANCE, 0, 2, long.class, "dealerId");

    public final static h_2<DealerStats> iqe = new h_2<>(__INSTANCE, 1, 3, float.class, "iqe");

    public final static h_2<DealerStats> inventoryTurnoverDays = new h_2<>(__INSTANCE, 2, 4, int.class, "inventoryTurnoverDays");

    public final static h_2<DealerStats> stockHash = new h_2<>(__INSTANCE, 3, 5, int.class, "stockHash");

    public final static h_2<DealerStats> impressionsPerDetailGlobalMean = new h_2<>(__INSTANCE, 4, 6, int.class, "impressionsPerDetailGlobalMean");

    public final static h_2<DealerStats> impressions30days = new h_2<>(__INSTANCE, 5, 7, int.class, "impressions30days");

    public final static h_2<DealerStats> details30days = new h_2<>(__INSTANCE, 6, 8, int.class, "details30days");

    public final static h_2<DealerStats> leads30days = new h_2<>(__INSTANCE, 7, 9, int.class, "leads30days");

    public final static h_2<DealerStats> id = new h_2<>(__INSTANCE, 8, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public final static h_2<DealerStats>[] __ALL_PROPERTIES = new h_2[] {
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

    public final static h_2<DealerStats> __ID_PROPERTY = id;

    @Override
    public h_2<DealerStats>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<DealerStats> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.j.b_2<DealerStats> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<DealerStats> getIdGetter() {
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

    public String getEntityName() {
        return "DealerStats";
    }

    public int getEntityId() {
        return 19;
    }

    static final class DealerStatsIdGetter implements io.objectbox.j.c_2<DealerStats> {

        @Override
        public long getId(DealerStats object) {
            return object.getId();
        }
    }

}
