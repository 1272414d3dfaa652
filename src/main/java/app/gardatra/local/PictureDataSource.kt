/*
 * Contract for storing one Picture or a list of them, each result delivered as a Single.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Picture

import io.reactivex.Single

interface PictureDataSource {
    fun savePictures(pictures: List<Picture>): Single<List<Picture>>
    fun savePicture(picture: Picture): Single<Picture>
}
