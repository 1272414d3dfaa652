/*
 * ObjectBox entity metadata for CallTracking: the table name and entity id, one Property per
 * stored field, and hooks that hand out the cursor factory and the id getter. The store reads the
 * properties through getAllProperties, while CallTrackingCursor copies each property's id for use
 * in its put. Static fields initialize top to bottom, so __INSTANCE must be created before the
 * properties that take it as their owner.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.CallTrackingStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class CallTracking_ implements EntityInfo<CallTracking> {
    public static final String __DB_NAME = "CallTracking";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "CallTracking";

    public static final Class<CallTracking> __ENTITY_CLASS = CallTracking.class;

    public static final io.objectbox.internal.CursorFactory<CallTracking> __CURSOR_FACTORY = new CallTrackingCursor.Factory();

    @SuppressWarnings("unused")
    static final CallTrackingIdGetter __ID_GETTER = new CallTrackingIdGetter();

    public final static CallTracking_ __INSTANCE = new CallTracking_();

    /**
     * The arguments are owner, ordinal, property id, value type and name. urlAudio has ordinal 0,
     * its index in __ALL_PROPERTIES, and property id 4, the number CallTrackingCursor passes when
     * writing it.
     */
    public final static Property<CallTracking> urlAudio = new Property<>(__INSTANCE, 0, 4, String.class, "urlAudio");

    public final static Property<CallTracking> callDuration = new Property<>(__INSTANCE, 1, 5, Integer.TYPE, "callDuration");

    /**
     * Stored as a String column. The extra arguments mark it as not the id, give its database name
     * and name CallTrackingStatusConverter as the mapper between CallTrackingStatus and the stored
     * value.
     */
    public final static Property<CallTracking> callTrackingStatus = new Property<>(__INSTANCE, 2, 6, String.class, "callTrackingStatus", false, "callTrackingStatus", CallTrackingStatusConverter.class, CallTrackingStatus.class);

    public final static Property<CallTracking> callDurationInHMS = new Property<>(__INSTANCE, 3, 7, String.class, "callDurationInHMS");

    public final static Property<CallTracking> lastInterationDate = new Property<>(__INSTANCE, 4, 8, Long.TYPE, "lastInterationDate");

    public final static Property<CallTracking> phone = new Property<>(__INSTANCE, 5, 9, String.class, "phone");

    public final static Property<CallTracking> hasApprovedFinancing = new Property<>(__INSTANCE, 6, 10, Boolean.TYPE, "hasApprovedFinancing");

    public final static Property<CallTracking> hasRejectedFinancing = new Property<>(__INSTANCE, 7, 11, Boolean.TYPE, "hasRejectedFinancing");

    public final static Property<CallTracking> hasPriorityLead = new Property<>(__INSTANCE, 8, 12, Boolean.TYPE, "hasPriorityLead");

    public final static Property<CallTracking> hasPriorityFinancing = new Property<>(__INSTANCE, 9, 13, Boolean.TYPE, "hasPriorityFinancing");

    public final static Property<CallTracking> hasFinancingPreAnalisis = new Property<>(__INSTANCE, 10, 14, Boolean.TYPE, "hasFinancingPreAnalisis");

    public final static Property<CallTracking> hasSimulationOrigin = new Property<>(__INSTANCE, 11, 15, Boolean.TYPE, "hasSimulationOrigin");

    /**
     * The true flag makes this the id property; its property id is 1 even though its ordinal is
     * 12.
     */
    public final static Property<CallTracking> id = new Property<>(__INSTANCE, 12, 1, Long.TYPE, "id", true, "id");

    public final static Property<CallTracking> dealerId = new Property<>(__INSTANCE, 13, 2, Long.TYPE, "dealerId");

    public final static Property<CallTracking> notAnswered = new Property<>(__INSTANCE, 14, 3, Integer.TYPE, "notAnswered");

    /**
     * Property ids run from 1 to 16 with no repeats across all sixteen properties, and
     * missedCallsCount holds the highest, 16.
     */
    public final static Property<CallTracking> missedCallsCount = new Property<>(__INSTANCE, 15, 16, Integer.TYPE, "missedCallsCount");

    /**
     * Listed in ordinal order 0 to 15, so each property's ordinal equals its index in this array.
     * Inserting a property means renumbering the ordinals after it.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CallTracking>[] __ALL_PROPERTIES = new Property[]{
            urlAudio,
            callDuration,
            callTrackingStatus,
            callDurationInHMS,
            lastInterationDate,
            phone,
            hasApprovedFinancing,
            hasRejectedFinancing,
            hasPriorityLead,
            hasPriorityFinancing,
            hasFinancingPreAnalisis,
            hasSimulationOrigin,
            id,
            dealerId,
            notAnswered,
            missedCallsCount
    };

    public final static Property<CallTracking> __ID_PROPERTY = id;

    @Override
    public Property<CallTracking>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CallTracking> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<CallTracking> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<CallTracking> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CallTracking> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id straight from the entity; CallTrackingCursor.getId goes through this getter as
     * well.
     */
    static final class CallTrackingIdGetter implements io.objectbox.internal.IdGetter<CallTracking> {
        @Override
        public long getId(CallTracking object) {
            return object.getId();
        }
    }
}
