/*
 * Writes City entities into the native ObjectBox store for one transaction, created by the nested
 * Factory, using property ids read from City_. put sends the four strings in an opening native
 * call and the two numbers in a closing one, in that order. It then copies the id that the closing
 * call returns onto the entity.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CityCursor extends Cursor<City> {
    static final class Factory implements CursorFactory<City> {

        @Override
        public Cursor<City> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final City_.CityIdGetter ID_GETTER = City_.__ID_GETTER;

    /**
     * Property ids cached from City_ when the class loads, so put does no lookups.
     */
    private final static int __ID_cityId = City_.cityId.id;
    private final static int __ID_description = City_.description.id;
    private final static int __ID_quantity = City_.quantity.id;
    private final static int __ID_percentage = City_.percentage.id;
    private final static int __ID_pricesInterval = City_.pricesInterval.id;
    private final static int __ID_userPreferencesId = City_.userPreferencesId.id;


    public CityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, City_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(City entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(City entity) {
        // a property id of 0 makes the native side skip a null string
        String cityId = entity.getCityId();
        // A null cityId sends id 0 and so no value; the same holds for the other three strings.
        int __id2 = cityId != null ? __ID_cityId : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String quantity = entity.getQuantity();
        int __id4 = quantity != null ? __ID_quantity : 0;
        String pricesInterval = entity.getPricesInterval();
        int __id5 = pricesInterval != null ? __ID_pricesInterval : 0;

        // the strings go first, the numeric values complete the put
        collect400000(cursor, 0, 1, __id2, cityId, __id3, description, __id4, quantity, __id5, pricesInterval);
        // Flag 2 closes the put using the entity id, 0 meaning a new object, and returns the id
        // the store keeps. percentage goes in a long slot, and two slots stay unused with id 0.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_userPreferencesId, entity.getUserPreferencesId(), __ID_percentage, entity.getPercentage(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
