/*
 * Writes Terms entities into an ObjectBox store by spreading each object's fields over three
 * native collect calls, using the property ids that Terms_ defines. put sends the nullable strings
 * first, then the numeric fields, then the nullable id and signature date. The last call returns
 * the id the store assigned, and put copies it back into the entity. getId uses the id getter
 * shared with Terms_.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TermsCursor extends Cursor<Terms> {
    /**
     * Shared with Terms_, so a null id reads as 0 here as well.
     */
    private final static Terms_.TermsIdGetter ID_GETTER = Terms_.__ID_GETTER;

    /**
     * Property ids are copied once from Terms_; each tells the native collector which property a
     * value belongs to.
     */
    private final static int __ID_termId = Terms_.termId.id;
    private final static int __ID_termName = Terms_.termName.id;
    private final static int __ID_termDescription = Terms_.termDescription.id;
    private final static int __ID_termVersion = Terms_.termVersion.id;
    private final static int __ID_termCreationDate = Terms_.termCreationDate.id;
    private final static int __ID_advertiserId = Terms_.advertiserId.id;
    private final static int __ID_archiveUrl = Terms_.archiveUrl.id;
    private final static int __ID_signatureDate = Terms_.signatureDate.id;
    private final static int __ID_signatureUserEmail = Terms_.signatureUserEmail.id;
    private final static int __ID_isSigned = Terms_.isSigned.id;

    public TermsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Terms_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Terms entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #getId(Object)})
     */
    @Override
    public final long put(Terms entity) {
        String termName = entity.getTermName();
        // A zero property id makes the collector skip that slot, so a null name writes nothing for
        // termName.
        int __id2 = termName != null ? __ID_termName : 0;
        String termDescription = entity.getTermDescription();
        int __id3 = termDescription != null ? __ID_termDescription : 0;
        String archiveUrl = entity.getArchiveUrl();
        int __id4 = archiveUrl != null ? __ID_archiveUrl : 0;
        String signatureUserEmail = entity.getSignatureUserEmail();
        int __id5 = signatureUserEmail != null ? __ID_signatureUserEmail : 0;

        // Strings first, then the scalar values; the last call with the nullable date completes the put
        collect400000(cursor, 0, 1, __id2, termName, __id3, termDescription,
                __id4, archiveUrl, __id5, signatureUserEmail);

        // Middle call with flag 0: every string slot is zeroed, the boolean goes in as 1 or 0, and
        // the three long fields come before the two int ones.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_termId, entity.getTermId(), __ID_termCreationDate, entity.getTermCreationDate(), __ID_advertiserId, entity.getAdvertiserId(),
                __ID_termVersion, entity.getTermVersion(), __ID_isSigned, entity.isSigned() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);

        Long id = entity.getId();
        Long signatureDate = entity.getSignatureDate();
        int __id6 = signatureDate != null ? __ID_signatureDate : 0;

        // A null id is sent as key 0, which asks the store for a new id, and flag 2 closes the
        // put. For example, a new entity with a null id and no signature date sends key 0 and slot
        // id 0, so only the earlier values are kept and the fresh id is returned.
        long __assignedId = collect004000(cursor, id != null ? id : 0, 2,
                __id6, __id6 != 0 ? signatureDate : 0, 0, 0, 0, 0, 0, 0);

        // Written back so that a later put of the same object updates the stored row instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Referenced by Terms_.__CURSOR_FACTORY; the store calls it with the transaction and the
     * native cursor handle.
     */
    static final class Factory implements CursorFactory<Terms> {
        @Override
        public Cursor<Terms> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TermsCursor(tx, cursor, boxStore);
        }
    }
}
