/*
 * Describes the DealPublish entity to ObjectBox: its names, its entity id, its eighteen properties
 * and the helper objects the library requests. Each Property pairs an ordinal, which is its index
 * in __ALL_PROPERTIES, with a property id that DealPublishCursor uses to tag values; here the two
 * numbers do not match. __INSTANCE is declared before the properties because Java runs static
 * initializers in order and each Property needs it.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "DealPublish".
 */
public final class DealPublish_ implements EntityInfo<DealPublish> {
    public static final String __DB_NAME = "DealPublish";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "DealPublish";

    public static final Class<DealPublish> __ENTITY_CLASS = DealPublish.class;

    public static final CursorFactory<DealPublish> __CURSOR_FACTORY = new DealPublishCursor.Factory();

    static final DealPublishIdGetter __ID_GETTER = new DealPublishIdGetter();

    public final static DealPublish_ __INSTANCE = new DealPublish_();

    /**
     * The cursor sends each boolean property as 1 or 0.
     */
    public final static Property<DealPublish> feature1 = new Property<>(__INSTANCE, 0, 3, boolean.class, "feature1");

    public final static Property<DealPublish> feature2 = new Property<>(__INSTANCE, 1, 4, boolean.class, "feature2");

    public final static Property<DealPublish> feature3 = new Property<>(__INSTANCE, 2, 5, boolean.class, "feature3");

    public final static Property<DealPublish> planId = new Property<>(__INSTANCE, 3, 6, String.class, "planId");

    public final static Property<DealPublish> planName = new Property<>(__INSTANCE, 4, 7, String.class, "planName");

    public final static Property<DealPublish> priorityId = new Property<>(__INSTANCE, 5, 8, String.class, "priorityId");

    public final static Property<DealPublish> providerName = new Property<>(__INSTANCE, 6, 9, String.class, "providerName");

    public final static Property<DealPublish> priorityName = new Property<>(__INSTANCE, 7, 10, String.class, "priorityName");

    public final static Property<DealPublish> link = new Property<>(__INSTANCE, 8, 11, String.class, "link");

    /**
     * This is a boxed Long, so it can be null, and the cursor then leaves it out by passing
     * property id 0.
     */
    public final static Property<DealPublish> trimId = new Property<>(__INSTANCE, 9, 12, Long.class, "trimId");

    /**
     * It has ordinal 10 but property id 17, higher than the ids of the three properties after it.
     * The cursor uses the id, not the position.
     */
    public final static Property<DealPublish> melreViaDealId = new Property<>(__INSTANCE, 10, 17, Long.class, "melreViaDealId");

    public final static Property<DealPublish> trimName = new Property<>(__INSTANCE, 11, 13, String.class, "trimName");

    public final static Property<DealPublish> zeroKm = new Property<>(__INSTANCE, 12, 14, boolean.class, "zeroKm");

    public final static Property<DealPublish> status = new Property<>(__INSTANCE, 13, 15, String.class, "status");

    public final static Property<DealPublish> statusMessage = new Property<>(__INSTANCE, 14, 16, String.class, "statusMessage");

    public final static Property<DealPublish> dealURL = new Property<>(__INSTANCE, 15, 18, String.class, "dealURL");

    /**
     * The key comes late at ordinal 16 yet keeps property id 1. true marks it as the id that
     * getIdProperty returns.
     */
    public final static Property<DealPublish> id = new Property<>(__INSTANCE, 16, 1, long.class, "id", true, "id");

    public final static Property<DealPublish> dealId = new Property<>(__INSTANCE, 17, 2, String.class, "dealId");

    /**
     * Entries must stay in ordinal order 0 to 17. Property ids 1 to 18 are all taken above, so a
     * new property needs ordinal 18 and an id outside that range.
     */
    public final static Property<DealPublish>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<DealPublish> __ID_PROPERTY = id;

    @Override
    public Property<DealPublish>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DealPublish> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DealPublish> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DealPublish> getIdGetter() {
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

    /**
     * Reads the key for DealPublishCursor.getId and for the library through getIdGetter.
     */
    static final class DealPublishIdGetter implements io.objectbox.internal.IdGetter<DealPublish> {
        @Override
        public long getId(DealPublish object) {
            return object.getId();
        }
    }
}
