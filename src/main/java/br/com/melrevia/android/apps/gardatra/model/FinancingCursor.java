/*
 * Writes Financing objects into the ObjectBox store. The nested Factory creates the cursor for a
 * transaction, and property ids are cached from Financing_ when the class loads. put spreads one
 * entity across two native collect calls: the first fills every string and most number slots, and
 * the second carries leadUniqueUserId and vehiclePrice. Only the second call receives the entity's
 * id and returns the stored id, which is then set on the entity.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.ProposeStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link Financing}.
 */
public final class FinancingCursor extends Cursor<Financing> {
    /**
     * Turns ProposeStatus values into the string stored for the status property.
     */
    private final ProposeStatusConverter statusConverter = new ProposeStatusConverter();

    static final class Factory implements CursorFactory<Financing> {
        @Override
        public Cursor<Financing> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FinancingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final int __ID_financingId = Financing_.financingId.id;
    private static final int __ID_incomingAllowed = Financing_.incomingAllowed.id;
    private static final int __ID_date = Financing_.date.id;
    private static final int __ID_parcelNumbers = Financing_.parcelNumbers.id;
    private static final int __ID_complete = Financing_.complete.id;
    private static final int __ID_status = Financing_.status.id;
    private static final int __ID_title = Financing_.title.id;
    private static final int __ID_vehiclePrice = Financing_.vehiclePrice.id;
    private static final int __ID_plate = Financing_.plate.id;
    private static final int __ID_modelYear = Financing_.modelYear.id;
    private static final int __ID_dealId = Financing_.dealId.id;
    private static final int __ID_leadUniqueUserId = Financing_.leadUniqueUserId.id;

    private static final Financing_.FinancingIdGetter ID_GETTER = Financing_.__ID_GETTER;


    public FinancingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Financing_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Financing entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Financing entity) {
        ProposeStatus status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        // The converter is skipped for a null status, which is then sent with property id 0 and a
        // null string.
        String __converted_status = __id_status != 0 ? statusConverter.convertToDatabaseValue(status) : null;

        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;

        String plate = entity.getPlate();
        int __id_plate = plate != null ? __ID_plate : 0;

        // First pass writes a partial record; the second completes it and yields the id
        collect313311(cursor, 0, 1, __id_status, __converted_status, __id_title, title, __id_plate, plate, 0, null, __ID_financingId, entity.getFinancingId(), __ID_date, entity.getDate(), __ID_dealId, entity.getDealId(), __ID_parcelNumbers, entity.getParcelNumbers(), __ID_modelYear, entity.getModelYear(), __ID_complete, entity.getComplete() ? 1 : 0, 0, 0, __ID_incomingAllowed, entity.getIncomingAllowed());
        
        // leadUniqueUserId is a boxed Long and may be null. A null value is sent as id 0 with
        // value 0 instead of being unboxed, which would throw.
        Long leadUniqueUserId = entity.getLeadUniqueUserId();
        int __id_leadUniqueUserId = leadUniqueUserId != null ? __ID_leadUniqueUserId : 0;
        
        // The first call passed key 0, while this one passes the entity id and returns the stored
        // id. vehiclePrice goes in the final double slot that incomingAllowed used in the first
        // call.
        long pk = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __id_leadUniqueUserId, __id_leadUniqueUserId != 0 ? leadUniqueUserId : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_vehiclePrice, entity.getVehiclePrice());
        entity.setId(pk);
        return pk;
    }
}
