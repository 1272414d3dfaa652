/*
 * Writes Transmission entities to ObjectBox with a single collect call that carries the two
 * optional strings. The key is localId, while the String field named id is an ordinary property.
 * The id the store returns is written back into localId.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TransmissionCursor extends Cursor<Transmission> {
    private final static Transmission_.TransmissionIdGetter ID_GETTER = Transmission_.__ID_GETTER;

    private final static int __ID_id = Transmission_.id.id;
    private final static int __ID_name = Transmission_.name.id;

    public TransmissionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Transmission_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Transmission entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #getId(Object)})
     */
    @Override
    public final long put(Transmission entity) {
        String id = entity.getId();
        // Null strings get property id 0 and are skipped by the collector.
        int __id1 = id != null ? __ID_id : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 stores the whole entity in one call, and a localId of 0 asks the store for a new
        // id. All numeric slots are zero because Transmission stores no other values.
        long __assignedId = collect313311(cursor, entity.getLocalId(), 3,
                __id1, id, __id2, name, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // setLocalId, not setId: the string id is entity data and the store id never replaces it.
        entity.setLocalId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Transmission> {
        @Override
        public Cursor<Transmission> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TransmissionCursor(tx, cursor, boxStore);
        }
    }
}
