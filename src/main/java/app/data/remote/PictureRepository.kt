/*
 * Uploads and deletes deal pictures on the server. Before upload, the local image has its
 * orientation fixed, is shrunk to the configured maximum size and read fully into memory. The id
 * the server returns is written back into the same Picture object, which is then marked as sent.
 * Deletion first reads the stored dealer to get its id.
 */
package app.data.remote

import android.content.Context
import app.gardatra.local.DealerLocalDataSource
import app.data.SecondarySyncDataType
import br.com.melrevia.android.apps.gardatra.model.DeletePictureResponse
import br.com.melrevia.android.apps.gardatra.model.ImgData
import br.com.melrevia.android.apps.gardatra.model.Picture
import br.com.melrevia.android.apps.gardatra.model.UploadStatus
import br.com.melrevia.android.apps.gardatra.net.RestServices
import br.com.melrevia.android.apps.gardatra.util.ImageUtils
import io.reactivex.Single
import java.io.File
import java.io.IOException

class PictureRepository(private val context: Context,
                        private val restServices: RestServices,
                        private val configurationRepository: SecondarySyncDataType,
                        private val dealerLocalDataSource: DealerLocalDataSource)
    : PictureRemoteSource {

    @Throws(IOException::class)
    private fun buildImgData(picture: Picture): ImgData {
        // The maximum size is read from configuration on each call, and the orientation fix runs
        // before compression so the size check applies to the rotated file.
        val config = configurationRepository.getConfiguration()
        val maxSize = config.imageMaxSize

        val original = File(picture.localPath)
        val normalizedRotation = ImageUtils.fixOrientation(context, original)
        val picPresized = ImageUtils.compressIfLarger(context, normalizedRotation, maxSize)

        return with(picPresized) {
            ImgData(
                    readBytes(),
                    name = name,
                    nameWithoutExtension = nameWithoutExtension
            )
        }
    }

    override fun deletePicture(pictureId: String, dealId: String): Single<DeletePictureResponse> {
        return dealerLocalDataSource.getDealer().flatMap {
            restServices.deleteImage(pictureId, it.id, dealId)
        }
    }

    @Throws(IOException::class)
    override fun uploadPicture(picture: Picture): Single<Picture> {
        // buildImgData runs here on the calling thread, not on subscription, so file work happens
        // before the Single exists and an IOException reaches the caller directly.
        val imgData = buildImgData(picture)
        return restServices.uploadImage(imgData)
                .map {
                    // The incoming Picture is changed and returned, so callers holding it see the
                    // server id and IMAGE_SENT after success. On failure it keeps its earlier
                    // values.
                    picture.pictureId = it.pictureId
                    picture.uploadStatus = UploadStatus.IMAGE_SENT
                    picture
                }
    }
}
