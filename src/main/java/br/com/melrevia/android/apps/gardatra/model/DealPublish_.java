package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

/**
 * Properties for entity "DealPublish".
 */
public final class DealPublish_ implements c_2<DealPublish> {
    public static final String __DB_NAME = "DealPublish";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "DealPublish";

    public static final Class<DealPublish> __ENTITY_CLASS = DealPublish.class;

    public static final b_2<DealPublish> __CURSOR_FACTORY = new DealPublishCursor.Factory();

    static final DealPublishIdGetter __ID_GETTER = new DealPublishIdGetter();

    public final static DealPublish_ __INSTANCE = new DealPublish_();

    public final static h_2<DealPublish> feature1 = new h_2<>(__INSTANCE, 0, 3, boolean.class, "feature1");

    public final static h_2<DealPublish> feature2 = new h_2<>(__INSTANCE, 1, 4, boolean.class, "feature2");

    public final static h_2<DealPublish> feature3 = new h_2<>(__INSTANCE, 2, 5, boolean.class, "feature3");

    public final static h_2<DealPublish> planId = new h_2<>(__INSTANCE, 3, 6, String.class, "planId");

    public final static h_2<DealPublish> planName = new h_2<>(__INSTANCE, 4, 7, String.class, "planName");

    public final static h_2<DealPublish> priorityId = new h_2<>(__INSTANCE, 5, 8, String.class, "priorityId");

    public final static h_2<DealPublish> providerName = new h_2<>(__INSTANCE, 6, 9, String.class, "providerName");

    public final static h_2<DealPublish> priorityName = new h_2<>(__INSTANCE, 7, 10, String.class, "priorityName");

    public final static h_2<DealPublish> link = new h_2<>(__INSTANCE, 8, 11, String.class, "link");

    public final static h_2<DealPublish> trimId = new h_2<>(__INSTANCE, 9, 12, Long.class, "trimId");

    public final static h_2<DealPublish> melreViaDealId = new h_2<>(__INSTANCE, 10, 17, Long.class, "melreViaDealId");

    public final static h_2<DealPublish> trimName = new h_2<>(__INSTANCE, 11, 13, String.class, "trimName");

    public final static h_2<DealPublish> zeroKm = new h_2<>(__INSTANCE, 12, 14, boolean.class, "zeroKm");

    public final static h_2<DealPublish> status = new h_2<>(__INSTANCE, 13, 15, String.class, "status");

    public final static h_2<DealPublish> statusMessage = new h_2<>(__INSTANCE, 14, 16, String.class, "statusMessage");

    public final static h_2<DealPublish> dealURL = new h_2<>(__INSTANCE, 15, 18, String.class, "dealURL");

    public final static h_2<DealPublish> id = new h_2<>(__INSTANCE, 16, 1, long.class, "id", true, "id");

    public final static h_2<DealPublish> dealId = new h_2<>(__INSTANCE, 17, 2, String.class, "dealId");

    public final static h_2<DealPublish>[] __ALL_PROPERTIES = new h_2[]{
            feature1,
            feature2,
            feature3,
            planId,
            planName,
            priorityId,
            providerName,
            priorityName,
            link,
            trimId,
            melreViaDealId,
            trimName,
            zeroKm,
            status,
            statusMessage,
            dealURL,
            id,
            dealId
    };

    public final static h_2<DealPublish> __ID_PROPERTY = id;

    @Override
    public h_2<DealPublish>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<DealPublish> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<DealPublish> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<DealPublish> getIdGetter() {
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
    public Class<DealPublish> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class DealPublishIdGetter implements io.objectbox.j.c_2<DealPublish> {
        @Override
        public long getId(DealPublish object) {
            return object.getId();
        }
    }
}
