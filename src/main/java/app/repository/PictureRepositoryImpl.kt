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

    override fun delete(pictureId: String, dealId: String): Single<DeletePictureResponse> {
        return remoteDataSource.delete(pictureId, dealId)
                .doOnSuccess {
                    sendDeleteEvent(PictureDeletedEvent(pictureId))
                }
                // an error on one picture must not stop deleting the others
                .onErrorResumeNext {
                    sendDeleteEvent(PictureDeletedEvent(pictureId))
                    Single.just(DeletePictureResponse(false))
                }
    }

    override fun deletePictures(picturesId: List<String>, dealId: String?): Single<List<String>> {
        return if (dealId == null || picturesId.isEmpty()) {
            Single.just<List<String>>(emptyList())
        } else {
            Flowable.fromIterable(picturesId)
                    .flatMap { delete(it, dealId).toFlowable() }
                    .toList()
                    .map { picturesId }
                    .flatMap { Single.just(it) }
        }
    }

    override fun save(pictures: List<Picture>): Single<List<Picture>> {
        return localDataSource.save(pictures)
    }

    override fun save(picture: Picture): Single<Picture> {
        return localDataSource.savePicture(picture)
    }

    override fun publish(picture: Picture): Single<Picture> {
        return if (needsUpload(picture)) {
            remoteDataSource.publish(picture)
                    .doOnSuccess { sendUploadEvent(PictureUploadedEvent(picture)) }
                    // an error on one picture must not stop uploading the others
                    .onErrorReturn {
                        picture.uploadStatus = UploadStatus.ERROR
                        sendUploadEvent(PictureUploadedEvent(picture, it))
                        picture
                    }

        } else {
            Single.just(picture)
        }
    }

    override fun uploadPictures(pictures: List<Picture>): Single<List<Picture>> {
        return if (pictures.isNotEmpty()) {
            localDataSource.save(pictures).toFlowable()
                    .flatMap { Flowable.fromIterable(it) }
                    .flatMap { publish(it).toFlowable() }
                    .flatMap { save(it).toFlowable() }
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
