/*
 * Writes AnalysisDate entities into the native ObjectBox store, one cursor per transaction,
 * created through the nested Factory that AnalysisDate_ registers. It caches each property id from
 * AnalysisDate_ when the class loads. put then sends every field in a single native collect call
 * and writes the id the store returns back onto the entity.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AnalysisDateCursor extends Cursor<AnalysisDate> {
    static final class Factory implements CursorFactory<AnalysisDate> {

        @Override
        public Cursor<AnalysisDate> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AnalysisDateCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final AnalysisDate_.AnalysisDateIdGetter ID_GETTER = AnalysisDate_.__ID_GETTER;

    /**
     * Property ids read once from AnalysisDate_; for example, __ID_month is 4 and __ID_era is 7.
     */
    private final static int __ID_year = AnalysisDate_.year.id;
    private final static int __ID_month = AnalysisDate_.month.id;
    private final static int __ID_dayOfMonth = AnalysisDate_.dayOfMonth.id;
    private final static int __ID_dayOfWeek = AnalysisDate_.dayOfWeek.id;
    private final static int __ID_era = AnalysisDate_.era.id;
    private final static int __ID_dayOfYear = AnalysisDate_.dayOfYear.id;
    private final static int __ID_leapYear = AnalysisDate_.leapYear.id;
    private final static int __ID_monthValue = AnalysisDate_.monthValue.id;
    private final static int __ID_userPreferencesId = AnalysisDate_.userPreferencesId.id;


    public AnalysisDateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AnalysisDate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AnalysisDate entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AnalysisDate entity) {
        // a property id of 0 makes the native side skip a null string
        String month = entity.getMonth();
        int __id4 = month != null ? __ID_month : 0;
        String dayOfWeek = entity.getDayOfWeek();
        int __id6 = dayOfWeek != null ? __ID_dayOfWeek : 0;
        String era = entity.getEra();
        int __id7 = era != null ? __ID_era : 0;

        // One collect313311 call carries three string slots, a byte array slot, three long slots,
        // three int slots, a float and a double. Flags 3 mark it as both first and complete, so
        // the whole put ends here. The six numbers fill the three long and three int slots, and
        // leapYear goes in as 1 or 0. An entity id of 0 asks the store for a new id, and unused
        // slots pass id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id4, month, __id6, dayOfWeek, __id7, era, 0, null,
                __ID_userPreferencesId, entity.getUserPreferencesId(), __ID_year, entity.getYear(), __ID_dayOfMonth, entity.getDayOfMonth(), __ID_dayOfYear, entity.getDayOfYear(), __ID_monthValue, entity.getMonthValue(), __ID_leapYear, entity.getLeapYear() ? 1 : 0, 0, 0, 0, 0);
        // Storing the assigned id on the object means a later put of the same object updates its
        // row instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
