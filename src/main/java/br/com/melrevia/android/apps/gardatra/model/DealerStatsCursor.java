package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class DealerStatsCursor extends Cursor<DealerStats> {
    private final static DealerStats_.DealerStatsIdGetter ID_GETTER = DealerStats_.__ID_GETTER;

    public DealerStatsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealerStats_.__INSTANCE, boxStore);
    }

    /** @inheritDoc */
    @Override
    public final long getId(DealerStats entity) {
        return ID_GETTER.getId(entity);
    }

    /** @inheritDoc */
    @Override
    public final long put(DealerStats entity) {

        long __id = collect313311(cursor, 0,
                Cursor.PUT_FLAG_FIRST,
                0, null,
                0, null,
                0, null,
                0, null,

                __ID_dealerId, entity.getDealerId(),
                __ID_inventoryTurnoverDays, entity.getInventoryTurnoverDays(),
                __ID_stockHash, entity.getStockHash(),
                __ID_impressionsPerDetailGlobalMean, entity.getImpressionsPerDetailGlobalMean(),
                __ID_impressions30days, entity.getImpressions30days(),
                __ID_details30days, entity.getDetails30days(),
                __ID_iqe, entity.getIqe(),
                0, 0
        );

        __id = collect004000(cursor, entity.getId(),
                Cursor.PUT_FLAG_COMPLETE,
                __ID_leads30days, entity.getLeads30days(),
                0, 0,
                0, 0,
                0, 0
        );

        entity.setId(__id);
        return __id;
    }

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_dealerId = DealerStats_.dealerId.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_iqe = DealerStats_.iqe.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_inventoryTurnoverDays = DealerStats_.inventoryTurnoverDays.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_stockHash = DealerStats_.stockHash.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_impressionsPerDetailGlobalMean = DealerStats_.impressionsPerDetailGlobalMean.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_impressions30days = DealerStats_.impressions30days.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_details30days = DealerStats_.details30days.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_leads30days = DealerStats_.leads30days.id;

    static final class Factory implements io.objectbox.internal.CursorFactory<DealerStats> {

        @Override
        public Cursor<DealerStats> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DealerStatsCursor(tx, cursorHandle, boxStore);
        }

    }
}
