package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;

public final class DealerPublishPlan_ implements c_2<DealerPublishPlan> {
    public static final String __DB_NAME = "DealerPublishPlan";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "DealerPublishPlan";

    public static final Class<DealerPublishPlan> __ENTITY_CLASS = DealerPublishPlan.class;

    public static final io.objectbox.j.b_2<DealerPublishPlan> __CURSOR_FACTORY = new DealerPublishPlanCursor.Factory();

    static final DealerPublishPlanIdGetter __ID_GETTER = new DealerPublishPlanIdGetter();

    public final static DealerPublishPlan_ __INSTANCE = new DealerPublishPlan_();

    public final static h_2<DealerPublishPlan> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static h_2<DealerPublishPlan> zeroKm = new h_2<>(__INSTANCE, 1, 2, boolean.class, "zeroKm");

    public final static h_2<DealerPublishPlan> dealerId = new h_2<>(__INSTANCE, 2, 3, long.class, "dealerId");

    public final static h_2<DealerPublishPlan> publishProviderId = new h_2<>(__INSTANCE, 3, 4, long.class, "publishProviderId");

    public final static h_2<DealerPublishPlan> priority1Qty = new h_2<>(__INSTANCE, 4, 5, int.class, "priority1Qty");

    public final static h_2<DealerPublishPlan> priority2Qty = new h_2<>(__INSTANCE, 5, 6, int.class, "priority2Qty");

    public final static h_2<DealerPublishPlan> priority3Qty = new h_2<>(__INSTANCE, 6, 7, int.class, "priority3Qty");

    public final static h_2<DealerPublishPlan> priority4Qty = new h_2<>(__INSTANCE, 7, 8, int.class, "priority4Qty");

    public final static h_2<DealerPublishPlan> priority5Qty = new h_2<>(__INSTANCE, 8, 9, int.class, "priority5Qty");

    public final static h_2<DealerPublishPlan> feature1Qty = new h_2<>(__INSTANCE, 9, 10, int.class, "feature1Qty");

    public final static h_2<DealerPublishPlan> feature2Qty = new h_2<>(__INSTANCE, 10, 11, int.class, "feature2Qty");

    public final static h_2<DealerPublishPlan> feature3Qty = new h_2<>(__INSTANCE, 11, 12, int.class, "feature3Qty");

    @SuppressWarnings("unchecked")
    public final static h_2<DealerPublishPlan>[] __ALL_PROPERTIES = new h_2[] {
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

    public final static h_2<DealerPublishPlan> __ID_PROPERTY = id;

    @Override
    public h_2<DealerPublishPlan>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<DealerPublishPlan> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.j.b_2<DealerPublishPlan> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<DealerPublishPlan> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DealerPublishPlan> getEntityClass() {
        return DealerPublishPlan.class;
    }

    public String getEntityName() {
        return "DealerPublishPlan";
    }

    public int getEntityId() {
        return 10;
    }

    static final class DealerPublishPlanIdGetter implements io.objectbox.j.c_2<DealerPublishPlan> {

        @Override
        public long getId(DealerPublishPlan object) {
            return object.getId();
        }
    }

}
