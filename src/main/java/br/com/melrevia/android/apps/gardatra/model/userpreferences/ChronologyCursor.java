/*
 * Writes Chronology entities into the native ObjectBox store, one cursor per transaction, through
 * the nested Factory that Chronology_ registers. put gathers the two strings and the
 * analysisDateId long into a single native call and writes the returned id back onto the entity.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChronologyCursor extends Cursor<Chronology> {
    static final class Factory implements CursorFactory<Chronology> {

        @Override
        public Cursor<Chronology> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ChronologyCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Chronology_.ChronologyIdGetter ID_GETTER = Chronology_.__ID_GETTER;

    private final static int __ID_calendarType = Chronology_.calendarType.id;
    private final static int __ID_chronologyId = Chronology_.chronologyId.id;
    private final static int __ID_analysisDateId = Chronology_.analysisDateId.id;


    public ChronologyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Chronology_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Chronology entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Chronology entity) {
        // a property id of 0 makes the native side skip a null string
        String calendarType = entity.getCalendarType();
        // A null calendarType gives id 0, otherwise 3; chronologyId works the same way with 4.
        int __id1 = calendarType != null ? __ID_calendarType : 0;
        String chronologyId = entity.getChronologyId();
        int __id2 = chronologyId != null ? __ID_chronologyId : 0;

        // Flags 3 make this one call both first and complete. The third string slot, the byte
        // array slot and every numeric slot after analysisDateId pass id 0 and are not written.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, calendarType, __id2, chronologyId, 0, null, 0, null, __ID_analysisDateId, entity.getAnalysisDateId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
