/*
 * Stores LeadUniqueUser entities through ObjectBox in two collect calls, tagging each value with a
 * property id from LeadUniqueUser_ and writing the store's id back to the entity.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class LeadUniqueUserCursor extends Cursor<LeadUniqueUser> {
    private final static LeadUniqueUser_.LeadUniqueUserIdGetter ID_GETTER = LeadUniqueUser_.__ID_GETTER;

    private final static int __ID_lastInteraction = LeadUniqueUser_.lastInteraction.id;

    private final static int __ID_userId = LeadUniqueUser_.userId.id;

    private final static int __ID_userName = LeadUniqueUser_.userName.id;

    private final static int __ID_userEmail = LeadUniqueUser_.userEmail.id;

    private final static int __ID_userCpf = LeadUniqueUser_.userCpf.id;

    private final static int __ID_userScore = LeadUniqueUser_.userScore.id;

    private final static int __ID_dealerId = LeadUniqueUser_.dealerId.id;

    private final static int __ID_registeredLeadOpen = LeadUniqueUser_.registeredLeadOpen.id;

    private final static int __ID_registeredUserContacted = LeadUniqueUser_.registeredUserContacted.id;

    public LeadUniqueUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LeadUniqueUser_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LeadUniqueUser entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call (flag 1) opens the record with userName and userEmail, the longs
     * lastInteraction, userCpf and dealerId, and the ints userId, userScore and
     * registeredLeadOpen. A null name, email or score gets slot id 0 so it is skipped. The second
     * call (flag 2) closes the record with registeredUserContacted and the entity's id, leaving
     * its other three long slots at id 0.
     */
    @Override
    public final long put(LeadUniqueUser entity) {
        String name = entity.getUserName();
        int __id2 = name != null ? __ID_userName : 0;
        String email = entity.getUserEmail();
        int __id3 = email != null ? __ID_userEmail : 0;
        Integer userScore = entity.getUserScore();
        int __id5 = userScore != null ? __ID_userScore : 0;

        collect313311(cursor, 0L, 1, __id2, name, __id3, email, 0, null, 0, null,
                __ID_lastInteraction, entity.getLastInteraction(), __ID_userCpf, entity.getUserCpf(),
                __ID_dealerId, entity.getDealerId(), __ID_userId, entity.getUserId(),
                __id5, __id5 != 0 ? userScore.intValue() : 0,
                __ID_registeredLeadOpen, entity.getRegisteredLeadOpen() ? 1 : 0, 0, 0.0F, 0, 0.0);
        long id = collect004000(cursor, entity.getId(), 2, __ID_registeredUserContacted,
                entity.getRegisteredUserContacted() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0L);
        // The returned id replaces the entity's id so a repeated put of this object addresses the
        // same record.
        entity.setId(id);
        return id;
    }

    /**
     * LeadUniqueUser_ exposes this as its cursor factory so ObjectBox can build a
     * LeadUniqueUserCursor per transaction.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<LeadUniqueUser> {
        @Override
        public Cursor<LeadUniqueUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LeadUniqueUserCursor(tx, cursor, boxStore);
        }
    }
}
