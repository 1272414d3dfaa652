/*
 * Writes DealPublish objects into an ObjectBox store. The eleven strings are spread over three
 * native calls. Two collect400000 calls carry four strings each. A final collect313311 carries the
 * last three strings, the two nullable numbers and the four flags, and returns the assigned id,
 * which is then set on the object. Factory builds the cursor, and getId reads the key through the
 * getter from DealPublish_.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DealPublish" entity.
 */
public final class DealPublishCursor extends Cursor<DealPublish> {
    private static final DealPublish_.DealPublishIdGetter ID_GETTER = DealPublish_.__ID_GETTER;

    /**
     * Property ids cached from DealPublish_ differ from the ordinals; feature1, for instance, has
     * ordinal 0 but property id 3.
     */
    private final static int __ID_feature1 = DealPublish_.feature1.id;
    private final static int __ID_feature2 = DealPublish_.feature2.id;
    private final static int __ID_feature3 = DealPublish_.feature3.id;
    private final static int __ID_planId = DealPublish_.planId.id;
    private final static int __ID_planName = DealPublish_.planName.id;
    private final static int __ID_priorityId = DealPublish_.priorityId.id;
    private final static int __ID_providerName = DealPublish_.providerName.id;
    private final static int __ID_priorityName = DealPublish_.priorityName.id;
    private final static int __ID_link = DealPublish_.link.id;
    private final static int __ID_trimId = DealPublish_.trimId.id;
    private final static int __ID_melreViaDealId = DealPublish_.melreViaDealId.id;
    private final static int __ID_trimName = DealPublish_.trimName.id;
    private final static int __ID_zeroKm = DealPublish_.zeroKm.id;
    private final static int __ID_status = DealPublish_.status.id;
    private final static int __ID_statusMessage = DealPublish_.statusMessage.id;
    private final static int __ID_dealURL = DealPublish_.dealURL.id;
    private final static int __ID_dealId = DealPublish_.dealId.id;

    public DealPublishCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealPublish_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DealPublish entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the inserted entity.
     */
    @Override
    public final long put(DealPublish entity) {
        String planId = entity.getPlanId();
        int __id6 = planId != null ? __ID_planId : 0;
        String planName = entity.getPlanName();
        int __id7 = planName != null ? __ID_planName : 0;
        String priorityId = entity.getPriorityId();
        int __id8 = priorityId != null ? __ID_priorityId : 0;
        String providerName = entity.getProviderName();
        int __id9 = providerName != null ? __ID_providerName : 0;
        // Flag 1 opens the put, and key 0 is passed here because the entity's real id goes only
        // with the last call.
        collect400000(cursor, 0, 1,
                __id6, planId, __id7, planName, __id8, priorityId, __id9, providerName);
        String priorityName = entity.getPriorityName();
        int __id10 = priorityName != null ? __ID_priorityName : 0;
        String link = entity.getLink();
        int __id11 = link != null ? __ID_link : 0;
        String trimName = entity.getTrimName();
        int __id12 = trimName != null ? __ID_trimName : 0;
        String status = entity.getStatus();
        int __id13 = status != null ? __ID_status : 0;
        // Flag 0 continues the same put without opening or closing it, so these calls must stay in
        // the order first, middle, last.
        collect400000(cursor, 0, 0,
                __id10, priorityName, __id11, link, __id12, trimName, __id13, status);
        String statusMessage = entity.getStatusMessage();
        int __id14 = statusMessage != null ? __ID_statusMessage : 0;
        String dealURL = entity.getDealURL();
        int __id15 = dealURL != null ? __ID_dealURL : 0;
        String dealId = entity.getDealId();
        int __id16 = dealId != null ? __ID_dealId : 0;

        // The boxed Longs may be null; a null one gets property id 0 so it is skipped.
        Long __trimId = entity.getTrimId();
        int __id17 = __trimId != null ? __ID_trimId : 0;
        Long __melreViaDealId = entity.getMelreViaDealId();
        int __id18 = __melreViaDealId != null ? __ID_melreViaDealId : 0;

        // Flag 2 closes the put. A Long is unboxed only when its id is non-zero, so a null trimId
        // becomes id 0 with value 0, while 42 is sent as id 12 with value 42. Each boolean is sent
        // as 1 or 0 under its real id, so false is still written.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id14, statusMessage, __id15, dealURL, __id16, dealId, 0, null,
                __id17, __id17 != 0 ? __trimId : 0, __id18, __id18 != 0 ? __melreViaDealId : 0, __ID_feature1, entity.getFeature1() ? 1 : 0, __ID_feature2, entity.getFeature2() ? 1 : 0, __ID_feature3, entity.getFeature3() ? 1 : 0,
                __ID_zeroKm, entity.getZeroKm() ? 1 : 0, 0, 0, 0, 0);

        // Writing the assigned id back lets getId return it after the first put.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DealPublish> {
        @Override
        public Cursor<DealPublish> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DealPublishCursor(tx, cursor, boxStore);
        }
    }
}
