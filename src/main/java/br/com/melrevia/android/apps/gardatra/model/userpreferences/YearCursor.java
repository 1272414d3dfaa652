/*
 * Writes Year entities into an ObjectBox store through a native cursor handle. put reads the four
 * string properties, drops the null ones by giving them property id 0, sends them first, then
 * sends userPreferencesId and percentage with the entity's id to finish the write. The id the
 * store returns is set back on the entity and returned. Property ids and the id getter come from
 * Year_, which creates this cursor through the nested Factory.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class YearCursor extends Cursor<Year> {

    /**
     * Shared with Year_, so getId returns entity.getId().
     */
    private static final Year_.YearIdGetter ID_GETTER = Year_.__ID_GETTER;

    /**
     * These cached property ids must match the ones Year_ declares, since put tags every value
     * with them.
     */
    private static final int __ID_yearId = Year_.yearId.id;

    private static final int __ID_description = Year_.description.id;

    private static final int __ID_quantity = Year_.quantity.id;

    private static final int __ID_percentage = Year_.percentage.id;

    private static final int __ID_pricesInterval = Year_.pricesInterval.id;

    private static final int __ID_userPreferencesId = Year_.userPreferencesId.id;


    public YearCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Year_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Year entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Year entity) {

        String yearId = entity.getYearId();
        // Property id 0 marks the slot as empty, so a null yearId is skipped rather than stored.
        int __id2 = yearId != null ? __ID_yearId : 0;

        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;

        String quantity = entity.getQuantity();
        int __id4 = quantity != null ? __ID_quantity : 0;

        String pricesInterval = entity.getPricesInterval();
        int __id7 = pricesInterval != null ? __ID_pricesInterval : 0;


        // grava primeiro as strings e depois os valores numéricos, concluindo o put
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, yearId,
                __id3, description,
                __id4, quantity,
                __id7, pricesInterval);

        // Only this completing call gets the entity's current id and returns the stored id; the
        // four trailing zeros are unused slots.
        long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_userPreferencesId, entity.getUserPreferencesId(), __ID_percentage, entity.getPercentage(),
                0, 0, 0, 0
        );
        // Keeps the entity in step with the store, so a second put of the same object carries the
        // id it was given.
        entity.setId(__insertedId);

        return __insertedId;
    }

    /**
     * Year_.__CURSOR_FACTORY holds the one instance ObjectBox uses to open a YearCursor for a
     * transaction.
     */
    static final class Factory implements CursorFactory<Year> {
        @Override
        public Cursor<Year> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new YearCursor(tx, cursor, boxStore);
        }
    }
}
