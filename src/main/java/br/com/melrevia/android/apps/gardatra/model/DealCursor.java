/*
 * ObjectBox cursor that writes Deal objects, using the property ids from Deal_. put reads the
 * getters and gives each nullable String, the Long lastUpdate and the Integer mileage a slot id of
 * 0 when null, so that value is skipped. It then streams the fields through four native collect
 * calls: the first opens the record and the middle two add to it. The last one supplies the entity
 * id, completes the put and returns the id, which is then written back to the Deal.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class DealCursor extends Cursor<Deal> {

    public DealCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Deal_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Deal object) {
        return ID_GETTER.getId(object);
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Deal> {
        @Override
        public Cursor<Deal> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DealCursor(tx, cursor, boxStore);
        }
    }
    /**
     * Shared with Deal_ so getId resolves ids the same way as the entity info.
     */
    private static final Deal_.DealIdGetter ID_GETTER = Deal_.__ID_GETTER;

    /**
     * Each constant copies a property id from Deal_ once at class load, so put does no lookups.
     */
    private final static int __ID_dealId = Deal_.dealId.id;
    private final static int __ID_colorId = Deal_.colorId.id;
    private final static int __ID_creationDate = Deal_.creationDate.id;
    private final static int __ID_dealerId = Deal_.dealerId.id;
    private final static int __ID_doors = Deal_.doors.id;
    private final static int __ID_fuelId = Deal_.fuelId.id;
    private final static int __ID_mileage = Deal_.mileage.id;
    private final static int __ID_lastUpdate = Deal_.lastUpdate.id;
    private final static int __ID_makeDescription = Deal_.makeDescription.id;
    private final static int __ID_modelDescription = Deal_.modelDescription.id;
    private final static int __ID_modelYear = Deal_.modelYear.id;
    private final static int __ID_plate = Deal_.plate.id;
    private final static int __ID_molicarId = Deal_.molicarId.id;
    private final static int __ID_price = Deal_.price.id;
    private final static int __ID_priceResale = Deal_.priceResale.id;
    private final static int __ID_manufacturingYear = Deal_.manufacturingYear.id;
    private final static int __ID_description = Deal_.description.id;
    private final static int __ID_dealType = Deal_.dealType.id;
    private final static int __ID_transmissionId = Deal_.transmissionId.id;
    private final static int __ID_trimDescription = Deal_.trimDescription.id;
    private final static int __ID_trimId = Deal_.trimId.id;
    private final static int __ID_picturesUrl = Deal_.picturesUrl.id;
    private final static int __ID_video = Deal_.video.id;
    private final static int __ID_hasSpotlight = Deal_.hasSpotlight.id;

    @Override
    public final long put(Deal entity) {
        // Ten String getters and the boxed lastUpdate are read before any collect call, since
        // their slot ids must be known up front.
        String dealId = entity.getDealId();
        int __id1 = dealId != null ? __ID_dealId : 0;
        String makeDescription = entity.getMakeDescription();
        int __id4 = makeDescription != null ? __ID_makeDescription : 0;
        String modelDescription = entity.getModelDescription();
        int __id5 = modelDescription != null ? __ID_modelDescription : 0;
        String plate = entity.getPlate();
        int __id8 = plate != null ? __ID_plate : 0;
        String molicarId = entity.getMolicarId();
        int __id9 = molicarId != null ? __ID_molicarId : 0;
        String description = entity.getDescription();
        int __id11 = description != null ? __ID_description : 0;
        String dealType = entity.getDealType();
        int __id12 = dealType != null ? __ID_dealType : 0;
        String trimDescription = entity.getTrimDescription();
        int __id13 = trimDescription != null ? __ID_trimDescription : 0;
        String picturesUrl = entity.getPicturesUrl();
        int __id17 = picturesUrl != null ? __ID_picturesUrl : 0;
        String video = entity.getVideo();
        int __id18 = video != null ? __ID_video : 0;
        Long lastUpdate = entity.getLastUpdate();
        int __id7 = lastUpdate != null ? __ID_lastUpdate : 0;

        // Flag 1 starts the put with key 0; the first eight strings go in two batches of four,
        // this one and the next.
        collect400000(cursor, 0, 1,
                __id1, dealId,
                __id4, makeDescription,
                __id5, modelDescription,
                __id8, plate
        );

        // Flag 0 adds to the record opened above without finishing it.
        collect400000(cursor, 0, 0,
                __id9, molicarId,
                __id11, description,
                __id12, dealType,
                __id13, trimDescription
        );

        // Carries the last two strings plus numeric fields. lastUpdate is unboxed only when __id7
        // is non-zero, so a null Long writes nothing instead of throwing a NullPointerException.
        collect313311(cursor, 0, 0,
                __id17, picturesUrl,
                __id18, video,
                0, null, 0, null,
                __ID_creationDate, entity.getCreationDate(),
                __ID_dealerId, entity.getDealerId(),
                __id7, __id7 != 0 ? lastUpdate.longValue() : 0,
                __ID_colorId, entity.getColorId(),
                __ID_doors, entity.getDoors(),
                __ID_fuelId, entity.getFuelId(),
                0, 0,
                __ID_price, entity.getPrice()
        );

        // mileage is read just before the final call that uses it, with the same null check: a
        // null Integer leaves slot id 0 and an unused value of 0.
        Integer mileage = entity.getMileage();
        int __id6 = mileage != null ? __ID_mileage : 0;

        // Flag 2 ends the put with the entity's own id as the key. An id of 0 asks the store for a
        // new one, and hasSpotlight is stored as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_trimId, entity.getTrimId(),
                __id6, __id6 != 0 ? mileage.intValue() : 0,
                __ID_modelYear, entity.getModelYear(),
                __ID_manufacturingYear, entity.getManufacturingYear(),
                __ID_transmissionId, entity.getTransmissionId(),
                __ID_hasSpotlight, entity.getHasSpotlight() ? 1 : 0,
                0, 0,
                __ID_priceResale, entity.getPriceResale()
        );

        entity.setId(__assignedId);
        return __assignedId;
    }
}
