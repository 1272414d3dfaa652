/*
 * ObjectBox cursor that writes Color objects, whose only stored value besides the id is the name
 * tagged with Color_.name's id.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ColorCursor extends Cursor<Color> {

    public ColorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Color_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Color object) {
        return ID_GETTER.getId(object);
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Color> {
        @Override
        public Cursor<Color> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ColorCursor(tx, cursor, boxStore);
        }
    }
    private static final Color_.ColorIdGetter ID_GETTER = Color_.__ID_GETTER;

    private final static int __ID_name = Color_.name.id;

    @Override
    public final long put(Color entity) {
        String name = entity.getName();
        // A null name gets slot id 0, so the collect call leaves the name out of the record.
        int __id1 = name != null ? __ID_name : 0;

        // Single call that both starts and completes the put
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, name, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        );

        // The returned id is written back, so a Color put with id 0 ends up holding the id the
        // store assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
