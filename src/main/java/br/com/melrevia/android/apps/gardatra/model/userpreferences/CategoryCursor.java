/*
 * Writes Category entities into the native ObjectBox store for one transaction, created by the
 * nested Factory that Category_ registers. Property ids come from Category_ when the class loads.
 * put splits the entity over two native calls that must run in order, and only the last of them
 * returns the id, which is then stored on the entity.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CategoryCursor extends Cursor<Category> {
    static final class Factory implements CursorFactory<Category> {

        @Override
        public Cursor<Category> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CategoryCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Category_.CategoryIdGetter ID_GETTER = Category_.__ID_GETTER;

    /**
     * Property ids from Category_, for example 3 for categoryId and 2 for userPreferencesId.
     */
    private final static int __ID_categoryId = Category_.categoryId.id;
    private final static int __ID_description = Category_.description.id;
    private final static int __ID_quantity = Category_.quantity.id;
    private final static int __ID_percentage = Category_.percentage.id;
    private final static int __ID_pricesInterval = Category_.pricesInterval.id;
    private final static int __ID_userPreferencesId = Category_.userPreferencesId.id;


    public CategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Category_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Category entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Category entity) {
        // a property id of 0 makes the native side skip a null string
        String categoryId = entity.getCategoryId();
        int __id2 = categoryId != null ? __ID_categoryId : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String quantity = entity.getQuantity();
        int __id4 = quantity != null ? __ID_quantity : 0;
        String pricesInterval = entity.getPricesInterval();
        int __id5 = pricesInterval != null ? __ID_pricesInterval : 0;

        // the strings go first, the numeric values complete the put
        collect400000(cursor, 0, 1, __id2, categoryId, __id3, description, __id4, quantity, __id5, pricesInterval);
        // Flag 2 completes the put with the entity id, which is 0 for a new object, and returns
        // the stored id. The int percentage travels in a long slot, and the two unused slots pass
        // id 0.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_userPreferencesId, entity.getUserPreferencesId(), __ID_percentage, entity.getPercentage(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
