/*
 * Writes DealPicture objects into an ObjectBox store. Factory builds the cursor, and getId reads
 * the key through the getter from DealPicture_. put sends both strings in one native call and
 * stores the returned id on the object.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DealPicture" entity.
 */
public final class DealPictureCursor extends Cursor<DealPicture> {
    private static final DealPicture_.DealPictureIdGetter ID_GETTER = DealPicture_.__ID_GETTER;

    private final static int __ID_dealId = DealPicture_.dealId.id;
    private final static int __ID_pictureId = DealPicture_.pictureId.id;

    public DealPictureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DealPicture_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DealPicture entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the inserted entity.
     */
    @Override
    public final long put(DealPicture entity) {
        String dealId = entity.getDealId();
        // Each null string is sent with property id 0 instead of its real id, so a null dealId or
        // pictureId is left out of the record.
        int __id1 = dealId != null ? __ID_dealId : 0;
        String pictureId = entity.getPictureId();
        int __id2 = pictureId != null ? __ID_pictureId : 0;
        // Flag 3 starts and ends the put in this single call. The two values use the first two
        // string slots, and every numeric slot stays 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, dealId, __id2, pictureId, 0,
                null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DealPicture> {
        @Override
        public Cursor<DealPicture> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DealPictureCursor(tx, cursor, boxStore);
        }
    }
}
