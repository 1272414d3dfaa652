/*
 * Writes Fuel objects, which carry only an id and a name, into the ObjectBox store with one
 * collect call per put. The nested Factory creates the cursor for a transaction.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link Fuel}.
 */
public final class FuelCursor extends Cursor<Fuel> {

    static final class Factory implements CursorFactory<Fuel> {
        @Override
        public Cursor<Fuel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FuelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final int __ID_name = Fuel_.name.id;

    private static final Fuel_.FuelIdGetter ID_GETTER = Fuel_.__ID_GETTER;


    public FuelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Fuel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Fuel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Fuel entity) {
        String name = entity.getName();
        // A null name goes out with property id 0 and a null value, so that slot carries nothing.
        int __id_name = name != null ? __ID_name : 0;

        // Every other slot is zero because Fuel has no further fields. The returned id is set back
        // on the entity.
        long id = collect313311(cursor, entity.getId(), 3, __id_name, name, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }
}
