/*
 * Writes UserPreferencesColor entities into an ObjectBox store through a native cursor handle. put
 * sends each entity in two collect calls: the first carries the four string properties, the second
 * carries the id, userPreferencesId and percentage and completes the write. The returned id is
 * then stored back on the entity. Property ids and the id getter come from UserPreferencesColor_,
 * whose cursor factory builds this cursor through the nested Factory.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserPreferencesColorCursor extends Cursor<UserPreferencesColor> {
    /**
     * Shared with UserPreferencesColor_, so getId below returns whatever entity.getId() holds.
     */
    private static final UserPreferencesColor_.UserPreferencesColorIdGetter ID_GETTER = UserPreferencesColor_.__ID_GETTER;
    /**
     * Cached property ids tag each value in put; they must match the ids declared in
     * UserPreferencesColor_.
     */
    private static final int __ID_colorId = UserPreferencesColor_.colorId.id;
    private static final int __ID_description = UserPreferencesColor_.description.id;
    private static final int __ID_quantity = UserPreferencesColor_.quantity.id;
    private static final int __ID_percentage = UserPreferencesColor_.percentage.id;
    private static final int __ID_pricesInterval = UserPreferencesColor_.pricesInterval.id;
    private static final int __ID_userPreferencesId = UserPreferencesColor_.userPreferencesId.id;

    public UserPreferencesColorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserPreferencesColor_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserPreferencesColor entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserPreferencesColor entity) {
        String colorId = entity.getColorId();
        // A null string gets property id 0, which tells the collect call to skip that slot, so a
        // null colorId is simply not written.
        int __id2 = colorId != null ? __ID_colorId : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String quantity = entity.getQuantity();
        int __id4 = quantity != null ? __ID_quantity : 0;
        String pricesInterval = entity.getPricesInterval();
        int __id7 = pricesInterval != null ? __ID_pricesInterval : 0;

        // this is super class method.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, colorId, __id3, description, __id4, quantity, __id7, pricesInterval);

        // The earlier call opened the put with PUT_FLAG_FIRST and only this one, flagged
        // PUT_FLAG_COMPLETE, passes the entity's current id and gets back the stored id; the
        // trailing zeros fill unused slots.
        long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_userPreferencesId, entity.getUserPreferencesId(), __ID_percentage, entity.getPercentage(), 0, 0, 0, 0);

        // Writing the id back means a later put of the same object reuses that id instead of
        // asking for a new one.
        entity.setId(__insertedId);

        return __insertedId;
    }

    /**
     * Instantiated once by UserPreferencesColor_.__CURSOR_FACTORY, so ObjectBox can open a cursor
     * for any transaction on this entity.
     */
    static final class Factory implements CursorFactory<UserPreferencesColor> {

        @Override
        public Cursor<UserPreferencesColor> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserPreferencesColorCursor(tx, cursor, boxStore);
        }
    }
}
