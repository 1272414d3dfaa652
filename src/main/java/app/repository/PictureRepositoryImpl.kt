/*
 * Uploads and deletes deal pictures through the remote source, keeps picture state in the local
 * source, and announces each outcome on the event bus. uploadPictures drives the main flow: it
 * saves the batch locally, uploads each picture not yet UPLOADED, then saves each result again, so
 * the stored status reflects the upload outcome. Failures of single remote calls are turned into
 * normal values, so one failed picture does not end a batch.
 */
package app.repository

import app.gardatra.local.PictureDataSource
import app.data.remote.PictureRemoteSource
import app.event.EventBusHelper
import app.event.PictureDeletedEvent
import app.event.PictureUploadedEvent
import br.com.melrevia.android.apps.gardatra.model.DeletePictureResponse
import br.com.melrevia.android.apps.gardatra.model.Picture
import br.com.melrevia.android.apps.gardatra.model.UploadStatus
import io.reactivex.Flowable
import io.reactivex.Single

class PictureRepositoryImpl constructor(
    private val remoteDataSource: PictureRemoteSource,
    private val localDataSource: PictureDataSource,
    private val eventBusManager: EventBusHelper) : DealImageRepository {

    override fun deletePicture(pictureId: String, dealId: String): Single<DeletePictureResponse> {
        return remoteDataSource.deletePicture(pictureId, dealId)
                .doOnSuccess {
                    sendDeleteEvent(PictureDeletedEvent(pictureId))
                }
                // an error on one picture must not stop deleting the others
                .onErrorResumeNext {
                    sendDeleteEvent(PictureDeletedEvent(pictureId))
                    // On failure the error is swallowed: the same delete event is still posted,
                    // and the caller gets DeletePictureResponse(false) instead of an error.
                    Single.just(DeletePictureResponse(false))
                }
    }

    /**
     * Deletes each listed picture from the deal, then emits the original id list unchanged,
     * whatever each delete returned.
     */
    override fun uploadImages(picturesId: List<String>, dealId: String?): Single<List<String>> {
        // A null dealId or an empty list skips the remote calls and emits an empty list.
        return if (dealId == null || picturesId.isEmpty()) {
            Single.just<List<String>>(emptyList())
        } else {
            // flatMap subscribes to every delete without waiting for the previous one, and toList
            // waits for all of them; since deletePicture does not error on a remote failure, one
            // bad id does not stop the rest.
            Flowable.fromIterable(picturesId)
                    .flatMap { deletePicture(it, dealId).toFlowable() }
                    .toList()
                    .map { picturesId }
                    .flatMap { Single.just(it) }
        }
    }

    override fun savePictures(pictures: List<Picture>): Single<List<Picture>> {
        return localDataSource.savePictures(pictures)
    }

    override fun savePicture(picture: Picture): Single<Picture> {
        return localDataSource.savePicture(picture)
    }

    override fun uploadPicture(picture: Picture): Single<Picture> {
        // Pictures already UPLOADED pass through with no remote call or event; any other status,
        // ERROR included, is sent again.
        return if (needsUpload(picture)) {
            remoteDataSource.uploadPicture(picture)
                    .doOnSuccess { sendUploadEvent(PictureUploadedEvent(picture)) }
                    // an error on one picture must not stop uploading the others
                    .onErrorReturn {
                        // The failed picture object itself is marked ERROR and returned, so the
                        // stream continues and the later savePicture in uploadPictures stores that
                        // status.
                        picture.uploadStatus = UploadStatus.ERROR
                        // This event carries the throwable, so listeners get the cause of the
                        // failed upload.
                        sendUploadEvent(PictureUploadedEvent(picture, it))
                        picture
                    }

        } else {
            Single.just(picture)
        }
    }

    override fun uploadPictures(pictures: List<Picture>): Single<List<Picture>> {
        // Example: three pictures, one already UPLOADED, means all three are saved, two are
        // uploaded, and all three are saved again. flatMap may emit them in completion order, so
        // the result need not match the input order. An empty list skips the local save entirely.
        return if (pictures.isNotEmpty()) {
            localDataSource.savePictures(pictures).toFlowable()
                    .flatMap { Flowable.fromIterable(it) }
                    .flatMap { uploadPicture(it).toFlowable() }
                    .flatMap { savePicture(it).toFlowable() }
                    .toList()
        } else {
            Single.just(emptyList())
        }
    }

    private fun sendDeleteEvent(event: PictureDeletedEvent) {
        EventBusHelper.post(event)
    }

    private fun sendUploadEvent(event: PictureUploadedEvent) {
        EventBusHelper.post(event)    }

    private fun needsUpload(picture: Picture): Boolean {
        return picture.uploadStatus != UploadStatus.UPLOADED
    }
}
