/*
 * ObjectBox cursor that writes CallTracking objects into the store, using the property ids
 * published by CallTracking_. put reads each getter and gives a null string or a null status a
 * slot id of 0 so that value is skipped. It converts the status through
 * CallTrackingStatusConverter and spreads the values over three native collect calls that start,
 * continue and finish one record. The id the store returns is written back to the entity, so a new
 * object learns its id from the same put.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.CallTrackingStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class CallTrackingCursor extends Cursor<CallTracking> {

    /**
     * One converter per cursor; it is called only when the status is non-null.
     */
    private final CallTrackingStatusConverter callTrackingStatusConverter = new CallTrackingStatusConverter();

    public CallTrackingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CallTracking_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CallTracking object) {
        return ID_GETTER.getId(object);
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<CallTracking> {
        @Override
        public Cursor<CallTracking> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CallTrackingCursor(tx, cursor, boxStore);
        }
    }
    /**
     * Shared with CallTracking_ so getId and the entity info read ids the same way.
     */
    private static final CallTracking_.CallTrackingIdGetter ID_GETTER = CallTracking_.__ID_GETTER;

    /**
     * Each constant copies a property id from CallTracking_; for example, urlAudio resolves to 4
     * and missedCallsCount to 16. These ids tell the native side which column each collected value
     * belongs to.
     */
    private final static int __ID_urlAudio = CallTracking_.urlAudio.id;
    private final static int __ID_callDuration = CallTracking_.callDuration.id;
    private final static int __ID_callTrackingStatus = CallTracking_.callTrackingStatus.id;
    private final static int __ID_callDurationInHMS = CallTracking_.callDurationInHMS.id;
    private final static int __ID_lastInterationDate = CallTracking_.lastInterationDate.id;
    private final static int __ID_phone = CallTracking_.phone.id;
    private final static int __ID_hasApprovedFinancing = CallTracking_.hasApprovedFinancing.id;
    private final static int __ID_hasRejectedFinancing = CallTracking_.hasRejectedFinancing.id;
    private final static int __ID_hasPriorityLead = CallTracking_.hasPriorityLead.id;
    private final static int __ID_hasPriorityFinancing = CallTracking_.hasPriorityFinancing.id;
    private final static int __ID_hasFinancingPreAnalisis = CallTracking_.hasFinancingPreAnalisis.id;
    private final static int __ID_hasSimulationOrigin = CallTracking_.hasSimulationOrigin.id;
    private final static int __ID_dealerId = CallTracking_.dealerId.id;
    private final static int __ID_notAnswered = CallTracking_.notAnswered.id;
    private final static int __ID_missedCallsCount = CallTracking_.missedCallsCount.id;

    @Override
    public final long put(CallTracking entity) {
        String urlAudio = entity.getUrlAudio();
        // A slot id of 0 tells the collect call to skip the value, so a null urlAudio is left out
        // of the record.
        int __id1 = urlAudio != null ? __ID_urlAudio : 0;
        CallTrackingStatus callTrackingStatus = entity.getCallTrackingStatus();
        int __id2 = callTrackingStatus != null ? __ID_callTrackingStatus : 0;
        String callDurationInHMS = entity.getCallDurationInHMS();
        int __id3 = callDurationInHMS != null ? __ID_callDurationInHMS : 0;
        String phone = entity.getPhone();
        int __id4 = phone != null ? __ID_phone : 0;

        // Flag 1 opens the put; the key argument is 0 because the entity id is supplied only on
        // the completing call.
        collect400000(cursor, 0, 1,
                __id1, urlAudio,
                __id2, __id2 != 0 ? callTrackingStatusConverter.convertToDatabaseValue(callTrackingStatus) : null,
                __id3, callDurationInHMS,
                __id4, phone);

        // Flag 0 continues the same record. Zero ids and nulls fill the slots this call does not
        // use, and booleans are stored as 1 or 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_lastInterationDate, entity.getLastInterationDate(),
                __ID_dealerId, entity.getDealerId(),
                __ID_callDuration, entity.getCallDuration(),
                __ID_notAnswered, entity.getNotAnswered(),
                __ID_missedCallsCount, entity.getMissedCallsCount(),
                __ID_hasApprovedFinancing, entity.getHasApprovedFinancing() ? 1 : 0,
                0, 0, 0, 0
        );

        // Flag 2 completes the record with the entity's id; when that id is 0 the store assigns a
        // new one, which this call returns.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_hasRejectedFinancing, entity.getHasRejectedFinancing() ? 1 : 0,
                __ID_hasPriorityLead, entity.getHasPriorityLead() ? 1 : 0,
                __ID_hasPriorityFinancing, entity.getHasPriorityFinancing() ? 1 : 0,
                __ID_hasFinancingPreAnalisis, entity.getHasFinancingPreAnalisis() ? 1 : 0,
                __ID_hasSimulationOrigin, entity.getHasSimulationOrigin() ? 1 : 0,
                0, 0, 0, 0, 0, 0
        );

        entity.setId(__assignedId);
        return __assignedId;
    }
}
