/*
 * Contract for deleting a picture from a deal and uploading a picture; uploadPicture may throw
 * IOException before it returns its Single.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DeletePictureResponse
import br.com.melrevia.android.apps.gardatra.model.Picture
import io.reactivex.Single
import java.io.IOException

interface PictureRemoteSource {
    fun deletePicture(pictureId: String, dealId: String): Single<DeletePictureResponse>
    @Throws(IOException::class)
    fun uploadPicture(picture: Picture): Single<Picture>
}
