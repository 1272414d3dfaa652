/*
 * Writes PriceStats objects into the ObjectBox store by splitting each object across three native
 * collect calls. Each call shape used here holds at most four strings or three floats. The first
 * call carries the strings, with the price status turned into its stored string by this cursor's
 * PriceStatusConverter. The second carries trimId and three prices. The third carries the last two
 * prices, the entity id and the completion flag, and returns the id that put copies back onto the
 * entity.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.PriceStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class PriceStatsCursor extends Cursor<PriceStats> {
    private final PriceStatusConverter priceStatusConverter = new PriceStatusConverter();
    // Property IDs as read from the Java entity; need to match db definition!
    private static final int __ID_trimId = PriceStats_.trimId.id;
    private static final int __ID_fipePrice = PriceStats_.fipePrice.id;
    private static final int __ID_minPrice = PriceStats_.minPrice.id;
    private static final int __ID_maxPrice = PriceStats_.maxPrice.id;
    private static final int __ID_meanPrice = PriceStats_.meanPrice.id;
    private static final int __ID_zeroKmPrice = PriceStats_.zeroKmPrice.id;
    private static final int __ID_trimName = PriceStats_.trimName.id;
    private static final int __ID_modelName = PriceStats_.modelName.id;
    private static final int __ID_priceStatus = PriceStats_.priceStatus.id;
    private static final int __ID_dealId = PriceStats_.dealId.id;
    private static final PriceStats_.PriceStatsIdGetter ID_GETTER = PriceStats_.__ID_GETTER;


    public PriceStatsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PriceStats_.__INSTANCE, boxStore);
    }
        
    @Override
    public final long getId(PriceStats entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(final PriceStats entity) {
        String trimName = entity.getTrimName();
        // A null field gets property id 0, which marks its slot as unused, so the property is left
        // unwritten.
        int __trimName = trimName != null ? __ID_trimName : 0;
        String modelName = entity.getModelName();
        int __modelName = modelName != null ? __ID_modelName : 0;
        PriceStatus priceStatus = entity.getPriceStatus();
        int __priceStatus = priceStatus != null ? __ID_priceStatus : 0;
        String dealId = entity.getDealId();
        int __dealId = dealId != null ? __ID_dealId : 0;

        // Flag 1 opens a multi-call put. The key is 0 because only the last call carries the real
        // id, and this call's return value is ignored.
        collect400000(
            cursor, 0L, 1,
            __trimName, trimName, 
            __modelName, modelName, 
            __priceStatus, __priceStatus != 0 ? priceStatusConverter.convertToDatabaseValue(priceStatus) : null, 
            __dealId, dealId
        );

        Float fipePrice = entity.getFipePrice();
        // The ternaries below unbox a Float only when it is non-null, since floatValue on null
        // would throw.
        int __fipePrice = fipePrice != null ? __ID_fipePrice : 0;
        Float minPrice = entity.getMinPrice();
        int __minPrice = minPrice != null ? __ID_minPrice : 0;
        Float maxPrice = entity.getMaxPrice();
        int __maxPrice = maxPrice != null ? __ID_maxPrice : 0;

        // Flags 0 mark a middle call. The slots are two longs, three floats and three doubles, so
        // trimId takes the first long and fipePrice, minPrice and maxPrice fill all three float
        // slots.
        collect002033(
                cursor, 0, 0, 
                __ID_trimId, entity.getTrimId(),
                0, 0, 
                __fipePrice, __fipePrice != 0 ? fipePrice.floatValue() : 0.0f,
                __minPrice, __minPrice != 0 ? minPrice.floatValue() : 0.0f,
                __maxPrice, __maxPrice != 0 ? maxPrice.floatValue() : 0.0f,
                0, 0.0,
                0, 0.0,
                0, 0.0
        );

        Float meanPrice = entity.getMeanPrice();
        int __meanPrice = meanPrice != null ? __ID_meanPrice : 0;
        Float zeroKmPrice = entity.getZeroKmPrice();
        int __zeroKmPrice = zeroKmPrice != null ? __ID_zeroKmPrice : 0;
        
        // Flag 2 completes the put and passes entity.getId(), so this call returns the assigned
        // id. meanPrice and zeroKmPrice take two of the three float slots, and the third is left
        // empty with id 0.
        long assignedId = collect002033(
                cursor, entity.getId(), 2, 
                0, 0, 
                0, 0,
                __meanPrice, __meanPrice != 0 ? meanPrice.floatValue() : 0.0f,
                __zeroKmPrice, __zeroKmPrice != 0 ? zeroKmPrice.floatValue() : 0.0f,
                0, 0.0f,
                0, 0.0,
                0, 0.0,
                0, 0.0);
         
        // Writing the id back lets a later put of the same object update it rather than insert a
        // new one.
        entity.setId(assignedId);

        return assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<PriceStats> {
        @Override
        public Cursor<PriceStats> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PriceStatsCursor(tx, cursor, boxStore);
        }
    }
}
