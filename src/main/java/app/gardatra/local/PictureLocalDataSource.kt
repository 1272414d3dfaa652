/*
 * Stores Picture objects in ObjectBox, each call emitting the given input once the put succeeds,
 * or the caught error otherwise.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Picture

import io.objectbox.BoxStore

import io.reactivex.Single

class PictureLocalDataSource(private val boxStore: BoxStore) : PictureDataSource {
    override fun savePictures(pictures: List<Picture>): Single<List<Picture>> {
        return Single.create<List<Picture>>({ source ->
            try {
                val box = boxStore.boxFor(Picture::class.java)

                // Each picture gets its own put rather than one transaction, so a failure partway
                // leaves the earlier pictures stored while the Single reports the error.
                pictures.forEach {
                    box.put(it)
                }

                source.onSuccess(pictures)
            } catch (e: Throwable) {
                source.onError(e)
            }
        })
    }

    override fun savePicture(picture: Picture): Single<Picture> {
        return Single.create<Picture>({ source ->
            try {
                val box = boxStore.boxFor(Picture::class.java)
                box.put(picture)

                source.onSuccess(picture)
            } catch (e: Throwable) {
                source.onError(e)
            }
        })
    }
}
