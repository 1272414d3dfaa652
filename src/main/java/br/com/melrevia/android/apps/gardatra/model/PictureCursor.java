/*
 * Writes Picture objects into the ObjectBox store in one native collect call and copies the
 * returned id back onto the entity. Property ids are read from Picture_. The upload status is
 * first turned into its stored string by this cursor's own UploadStatusConverter.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.UploadStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class PictureCursor extends Cursor<Picture> {
    private final UploadStatusConverter uploadStatusConverter = new UploadStatusConverter();
    // Property IDs as read from the Java entity; need to match db definition!
    private static final int __ID_pictureId = Picture_.pictureId.id;
    private static final int __ID_order = Picture_.order.id;
    private static final int __ID_uploadStatus = Picture_.uploadStatus.id;
    private static final int __ID_dealId = Picture_.dealId.id;
    private static final Picture_.PictureIdGetter ID_GETTER = Picture_.__ID_GETTER;


    public PictureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Picture_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Picture entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(final Picture entity) {
        String pictureId = entity.getPictureId();
        // A property id of 0 marks a slot as unused, so a null string is left unwritten rather
        // than stored.
        int __pictureId = pictureId != null ? __ID_pictureId : 0;
        UploadStatus uploadStatus = entity.getUploadStatus();
        int __uploadStatus = uploadStatus != null ? __ID_uploadStatus : 0;
        String dealId = entity.getDealId();
        int __dealId = dealId != null ? __ID_dealId : 0;

        // Flags 3 make this call both first and complete, so the whole object goes in at once. The
        // int order rides in the first long slot under property id 3. The converter runs only for
        // a non-null uploadStatus.
        long assignedId = collect313311(
                cursor, entity.getId(), 3, 
                __pictureId, pictureId, 
                __uploadStatus, __uploadStatus != 0 ? uploadStatusConverter.convertToDatabaseValue(uploadStatus) : null, 
                __dealId, dealId, 0, null, 
                __ID_order, entity.getOrder(), 0, 0L,
                0, 0L, 0, 0,
                0, 0, 0, 0,
                0, 0.0f, 0, 0.0
        );

        // The returned id is the one the store used, which is new when the entity id was 0;
        // writing it back makes later puts update this object.
        entity.setId(assignedId);

        return assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Picture> {
        @Override
        public Cursor<Picture> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PictureCursor(tx, cursor, boxStore);
        }
    }
}
