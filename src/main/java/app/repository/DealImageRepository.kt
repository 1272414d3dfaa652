/*
 * Declares the picture repository contract. It joins the remote and local picture source
 * interfaces and adds two batch upload calls, each returning a Single.
 */
package app.repository

import app.gardatra.local.PictureDataSource
import app.data.remote.PictureRemoteSource
import br.com.melrevia.android.apps.gardatra.model.Picture
import io.reactivex.Single
interface DealImageRepository : PictureRemoteSource, PictureDataSource {

	fun uploadPictures(pictures: List<Picture>): Single<List<Picture>>

	fun uploadImages(paths: List<String>, folder: String?): Single<List<String>>
}
