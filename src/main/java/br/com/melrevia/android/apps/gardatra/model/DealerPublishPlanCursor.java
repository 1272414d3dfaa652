package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class DealerPublishPlanCursor extends Cursor<DealerPublishPlan> {
    private final static DealerPublishPlan_.DealerPublishPlanIdGetter ID_GETTER = DealerPublishPlan_.__ID_GETTER;


    public DealerPublishPlanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealerPublishPlan_.__INSTANCE, boxStore);
    }

    /** @inheritDoc */
    @Override
    public final long getId(DealerPublishPlan entity) {
        return ID_GETTER.getId(entity);
    }

    /** @inheritDoc */
    @Override
    public final long put(DealerPublishPlan entity) {

        long __id = collect313311(cursor, 0,
                Cursor.PUT_FLAG_FIRST,
                0, null,
                0, null,
                0, null,
                0, null,

                __ID_dealerId, entity.getDealerId(),
                __ID_publishProviderId, entity.getPublishProviderId(),
                __ID_priority1Qty, entity.getPriority1Qty(),
                __ID_priority2Qty, entity.getPriority2Qty(),
                __ID_priority3Qty, entity.getPriority3Qty(),
                __ID_priority4Qty, entity.getPriority4Qty(),
                0, 0,
                0, 0
        );

        __id = collect313311(cursor, entity.getId(),
                Cursor.PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,

                __ID_priority5Qty, entity.getPriority5Qty(),
                __ID_feature1Qty, entity.getFeature1Qty(),
                __ID_feature2Qty, entity.getFeature2Qty(),
                __ID_feature3Qty, entity.getFeature3Qty(),
                __ID_zeroKm, entity.getZeroKm() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0
        );
        entity.setId(__id);
        return __id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<DealerPublishPlan> {

        @Override
        public Cursor<DealerPublishPlan> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DealerPublishPlanCursor(tx, cursorHandle, boxStore);
        }

    }

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_dealerId = DealerPublishPlan_.dealerId.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_publishProviderId = DealerPublishPlan_.publishProviderId.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_priority1Qty = DealerPublishPlan_.priority1Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_priority2Qty = DealerPublishPlan_.priority2Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_priority3Qty = DealerPublishPlan_.priority3Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_priority4Qty = DealerPublishPlan_.priority4Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_priority5Qty = DealerPublishPlan_.priority5Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_feature1Qty = DealerPublishPlan_.feature1Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_feature2Qty = DealerPublishPlan_.feature2Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_feature3Qty = DealerPublishPlan_.feature3Qty.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_zeroKm = DealerPublishPlan_.zeroKm.id;
}
