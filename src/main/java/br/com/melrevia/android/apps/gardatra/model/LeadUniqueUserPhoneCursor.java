/*
 * Stores LeadUniqueUserPhone entities, whose two fields are plain longs, with a single ObjectBox
 * put that also writes the assigned id back.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class LeadUniqueUserPhoneCursor extends Cursor<LeadUniqueUserPhone> {
    private final static LeadUniqueUserPhone_.LeadUniqueUserPhoneIdGetter ID_GETTER = LeadUniqueUserPhone_.__ID_GETTER;

    private final static int __ID_leadUniqueUserId = LeadUniqueUserPhone_.leadUniqueUserId.id;

    private final static int __ID_phone = LeadUniqueUserPhone_.phone.id;

    public LeadUniqueUserPhoneCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadUniqueUserPhone_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadUniqueUserPhone entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Flag 3 combines first (1) and complete (2), so one four-long call both opens and finishes
     * the record. It writes leadUniqueUserId under property id 2 and phone under id 3, keys the
     * record with the entity's id and returns the id the store used. The two spare slots carry id
     * 0.
     */
    @Override
    public final long put(LeadUniqueUserPhone entity) {
        long id = collect004000(cursor, entity.getId(), 3, __ID_leadUniqueUserId, entity.getLeadUniqueUserId(), __ID_phone, entity.getPhone(), 0, 0L, 0, 0L);
        entity.setId(id);
        return id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<LeadUniqueUserPhone> {
        @Override
        public Cursor<LeadUniqueUserPhone> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadUniqueUserPhoneCursor(tx, cursor, boxStore);
        }
    }
}
