/*
 * Writes Lead entities into an ObjectBox store by unpacking each field into typed slots of the
 * native cursor's collect calls. Each slot is tagged with a property id that Lead_ defines. The
 * static __ID_ constants are read once when the class loads. put then sends the properties in six
 * batches that together form one record, and only the last batch carries the entity's id and gets
 * the stored id back. The Factory lets ObjectBox build one cursor per transaction, and each cursor
 * holds its own converter for the lead type.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.LeadTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class LeadCursor extends Cursor<Lead> {
    private final static Lead_.LeadIdGetter ID_GETTER = Lead_.__ID_GETTER;

    /**
     * Property ids from the Lead_ metadata, resolved at class load; every value handed to a
     * collect call is paired with one of these so the store knows which column it fills.
     */
    private final static int __ID_leadId = Lead_.leadId.id;
    private final static int __ID_dateReceived = Lead_.dateReceived.id;
    private final static int __ID_dealId = Lead_.dealId.id;
    private final static int __ID_dealerId = Lead_.dealerId.id;
    private final static int __ID_vehicleTrimId = Lead_.vehicleTrimId.id;
    private final static int __ID_vehicleModelYear = Lead_.vehicleModelYear.id;
    private final static int __ID_financingInstallmentsNumber = Lead_.financingInstallmentsNumber.id;
    private final static int __ID_financingInputValue = Lead_.financingInputValue.id;
    private final static int __ID_financingInstallmentsValue = Lead_.financingInstallmentsValue.id;
    private final static int __ID_vehiclePrice = Lead_.vehiclePrice.id;
    private final static int __ID_vehiclePlate = Lead_.vehiclePlate.id;
    private final static int __ID_title = Lead_.title.id;
    private final static int __ID_message = Lead_.message.id;
    private final static int __ID_score = Lead_.score.id;
    private final static int __ID_hasApprovedCredit = Lead_.hasApprovedCredit.id;
    private final static int __ID_hasReprovedCredit = Lead_.hasReprovedCredit.id;
    private final static int __ID_userTestDrive = Lead_.userTestDrive.id;
    private final static int __ID_scheduledDate = Lead_.scheduledDate.id;
    private final static int __ID_scheduledPeriod = Lead_.scheduledPeriod.id;
    private final static int __ID_trimId = Lead_.trimId.id;
    private final static int __ID_trimYearModel = Lead_.trimYearModel.id;
    private final static int __ID_trimKm = Lead_.trimKm.id;
    private final static int __ID_trimName = Lead_.trimName.id;
    private final static int __ID_callDuration = Lead_.callDuration.id;
    private final static int __ID_callStatus = Lead_.callStatus.id;
    private final static int __ID_callAudioPath = Lead_.callAudioPath.id;
    private final static int __ID_callFrom = Lead_.callFrom.id;
    private final static int __ID_status = Lead_.status.id;
    private final static int __ID_leadType = Lead_.leadType.id;
    private final static int __ID_lastInteraction = Lead_.lastInteraction.id;
    private final static int __ID_superHot = Lead_.superHot.id;
    private final static int __ID_preAnalyzed = Lead_.preAnalyzed.id;
    private final static int __ID_dealActive = Lead_.dealActive.id;
    private final static int __ID_idCall = Lead_.idCall.id;
    private final static int __ID_leadUniqueUserId = Lead_.leadUniqueUserId.id;
    private final static int __ID_missedCallsCount = Lead_.missedCallsCount.id;

    /**
     * One converter per cursor instance; it runs only for a non-null lead type, and its result is
     * sent in a string slot of the second batch.
     */
    private final LeadTypeConverter leadTypeConverter = new LeadTypeConverter();

    public LeadCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Lead_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Lead entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Saves every Lead field in one native put spread over six collect calls and returns the id
     * the store used. Each nullable wrapper or string is read once into a local, so the same
     * reference decides both its slot id and its value. A null passes a placeholder (0, 0L, 0.0 or
     * null) in the skipped slot. Booleans go in as 1 or 0.
     */
    @Override
    public final long put(Lead entity) {
        // Property id 0 marks a null value that is skipped; the first call opens the put, the last completes it
        String vehiclePlate = entity.getVehiclePlate();
        int __id2 = vehiclePlate != null ? __ID_vehiclePlate : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String message = entity.getMessage();
        int __id4 = message != null ? __ID_message : 0;
        String trimName = entity.getTrimName();
        int __id5 = trimName != null ? __ID_trimName : 0;
        // The four-string form carries vehiclePlate, title, message and trimName; key 0L is passed
        // here because the entity id is only given on the final batch.
        collect400000(cursor, 0L, 1, __id2, vehiclePlate, __id3, title, __id4, message, __id5, trimName);

        String callAudioPath = entity.getCallAudioPath();
        int __id9 = callAudioPath != null ? __ID_callAudioPath : 0;
        BaseLeadType leadType = entity.getLeadType();
        int __id10 = leadType != null ? __ID_leadType : 0;
        String idCall = entity.getIdCall();
        int __id19 = idCall != null ? __ID_idCall : 0;
        Long scheduledDate = entity.getScheduledDate();
        int __id11 = scheduledDate != null ? __ID_scheduledDate : 0;
        Integer dealId = entity.getDealId();
        int __id12 = dealId != null ? __ID_dealId : 0;
        Double financingInstallmentsValue = entity.getFinancingInstallmentsValue();
        int __id13 = financingInstallmentsValue != null ? __ID_financingInstallmentsValue : 0;
        // The mixed form has three string, one byte array, three long, three int, one float and
        // one double slot. Here they hold callAudioPath, the converted leadType and idCall; then
        // leadId, dateReceived and scheduledDate; then dealId, dealerId and vehicleTrimId; then
        // financingInstallmentsValue. The byte array and float slots are unused and carry id 0.
        collect313311(cursor, 0L, 0, __id9, callAudioPath, __id10,
                __id10 != 0 ? leadTypeConverter.convertToDatabaseValue(leadType) : null, __id19, idCall, 0, null,
                __ID_leadId, entity.getLeadId(), __ID_dateReceived, entity.getDateReceived(),
                __id11, __id11 != 0 ? scheduledDate.longValue() : 0L,
                __id12, __id12 != 0 ? dealId.intValue() : 0, __ID_dealerId, entity.getDealerId(),
                __ID_vehicleTrimId, entity.getVehicleTrimId(), 0, 0.0F,
                __id13, __id13 != 0 ? financingInstallmentsValue.doubleValue() : 0.0);

        Long status = entity.getStatus();
        int __id14 = status != null ? __ID_status : 0;
        Integer vehicleModelYear = entity.getVehicleModelYear();
        int __id15 = vehicleModelYear != null ? __ID_vehicleModelYear : 0;
        Integer financingInstallmentsNumber = entity.getFinancingInstallmentsNumber();
        int __id16 = financingInstallmentsNumber != null ? __ID_financingInstallmentsNumber : 0;
        Integer financingInputValue = entity.getFinancingInputValue();
        int __id17 = financingInputValue != null ? __ID_financingInputValue : 0;
        // Only numeric slots are filled here: callFrom, status and lastInteraction as longs, and
        // vehicleModelYear, financingInstallmentsNumber and financingInputValue as ints.
        collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_callFrom, entity.getCallFrom(), __id14, __id14 != 0 ? status.longValue() : 0L,
                __ID_lastInteraction, entity.getLastInteraction(),
                __id15, __id15 != 0 ? vehicleModelYear.intValue() : 0,
                __id16, __id16 != 0 ? financingInstallmentsNumber.intValue() : 0,
                __id17, __id17 != 0 ? financingInputValue.intValue() : 0, 0, 0.0F, 0, 0.0);

        Integer vehiclePrice = entity.getVehiclePrice();
        int __id18 = vehiclePrice != null ? __ID_vehiclePrice : 0;
        Integer userTestDrive = entity.getUserTestDrive();
        int __id20 = userTestDrive != null ? __ID_userTestDrive : 0;
        Integer scheduledPeriod = entity.getScheduledPeriod();
        int __id21 = scheduledPeriod != null ? __ID_scheduledPeriod : 0;
        Integer trimId = entity.getTrimId();
        int __id22 = trimId != null ? __ID_trimId : 0;
        // vehiclePrice is an Integer widened into a long slot next to leadUniqueUserId and score,
        // so a price of 45000 is sent as 45000L; userTestDrive, scheduledPeriod and trimId take
        // the int slots.
        collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_leadUniqueUserId, entity.getLeadUniqueUserId(),
                __id18, __id18 != 0 ? vehiclePrice.intValue() : 0L, __ID_score, entity.getScore(),
                __id20, __id20 != 0 ? userTestDrive.intValue() : 0,
                __id21, __id21 != 0 ? scheduledPeriod.intValue() : 0,
                __id22, __id22 != 0 ? trimId.intValue() : 0, 0, 0.0F, 0, 0.0);

        Integer trimYearModel = entity.getTrimYearModel();
        int __id23 = trimYearModel != null ? __ID_trimYearModel : 0;
        Integer trimKm = entity.getTrimKm();
        int __id24 = trimKm != null ? __ID_trimKm : 0;
        Integer callDuration = entity.getCallDuration();
        int __id25 = callDuration != null ? __ID_callDuration : 0;
        Integer callStatus = entity.getCallStatus();
        int __id26 = callStatus != null ? __ID_callStatus : 0;
        // trimYearModel, trimKm and callDuration are ints widened into the three long slots, which
        // frees the int slots for callStatus, missedCallsCount and hasApprovedCredit.
        collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                __id23, __id23 != 0 ? trimYearModel.intValue() : 0L,
                __id24, __id24 != 0 ? trimKm.intValue() : 0L,
                __id25, __id25 != 0 ? callDuration.intValue() : 0L,
                __id26, __id26 != 0 ? callStatus.intValue() : 0,
                __ID_missedCallsCount, entity.getMissedCallsCount(),
                __ID_hasApprovedCredit, entity.getHasApprovedCredit() ? 1 : 0, 0, 0.0F, 0, 0.0);

        // The four-long form takes the remaining booleans, the entity's current id as the key and
        // flag 2 to finish the record; the value returned is the id the store used.
        long id = collect004000(cursor, entity.getId(), 2, __ID_hasReprovedCredit,
                entity.getHasReprovedCredit() ? 1L : 0L, __ID_superHot, entity.getSuperHot() ? 1L : 0L,
                __ID_preAnalyzed, entity.getPreAnalyzed() ? 1L : 0L, __ID_dealActive,
                entity.getDealActive() ? 1L : 0L);

        // Writes the id back so the object in memory matches its stored record and a later put of
        // it targets the same id.
        entity.setId(id);
        return id;
    }

    /**
     * ObjectBox uses this to wrap each transaction's native cursor handle in a LeadCursor.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<Lead> {
        @Override
        public Cursor<Lead> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadCursor(tx, cursor, boxStore);
        }
    }
}
