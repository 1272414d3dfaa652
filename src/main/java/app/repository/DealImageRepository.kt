package app.repository

import app.gardatra.local.PictureDataSource
import app.data.remote.PictureRemoteSource
import br.com.melrevia.android.apps.gardatra.model.Picture
import g.b.y

interface DealImageRepository : PictureRemoteSource, PictureDataSource {

	fun uploadPictures(pictures: List<Picture>): y<List<Picture>>

	fun uploadImages(paths: List<String>, folder: String): y<List<String>>
}
