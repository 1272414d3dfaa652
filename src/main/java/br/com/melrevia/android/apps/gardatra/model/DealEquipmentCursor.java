/*
 * Writes DealEquipment objects into an ObjectBox store through the native cursor handle that the
 * library supplies. Factory builds the cursor, and getId reads the key through the shared getter
 * from DealEquipment_. put sends the deal string and the equipment number in one native call, then
 * copies the returned id back into the object.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DealEquipment" entity.
 */
public final class DealEquipmentCursor extends Cursor<DealEquipment> {
    private static final DealEquipment_.DealEquipmentIdGetter ID_GETTER = DealEquipment_.__ID_GETTER;

    /**
     * Property ids are read once from DealEquipment_ when the class loads, and they tag each value
     * that put sends.
     */
    private final static int __ID_dealId = DealEquipment_.dealId.id;
    private final static int __ID_equipmentId = DealEquipment_.equipmentId.id;

    public DealEquipmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealEquipment_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DealEquipment entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the inserted entity.
     */
    @Override
    public final long put(DealEquipment entity) {
        String dealId = entity.getDealId();
        // A null dealId is sent with property id 0 instead of its real id, so the slot is marked
        // unused and the value is left out.
        int __id1 = dealId != null ? __ID_dealId : 0;
        // Flag 3 opens and closes the put in this one call. equipmentId goes in the first numeric
        // slot, and every other slot is passed as 0 or null.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, dealId, 0, null, 0,
                null, 0, null, __ID_equipmentId, entity.getEquipmentId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DealEquipment> {
        @Override
        public Cursor<DealEquipment> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DealEquipmentCursor(tx, cursor, boxStore);
        }
    }
}
