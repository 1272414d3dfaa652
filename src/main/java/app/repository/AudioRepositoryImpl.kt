/*
 * Satisfies RemoteFileSource by passing each audio download request straight to the injected
 * CachedFileSource and returning its Single of File.
 */
package app.repository

import app.data.CachedFileSource
import app.data.RemoteFileSource
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class AudioRepositoryImpl @Inject constructor(private val remote: CachedFileSource) : RemoteFileSource {

    override fun downloadAudio(audioUrl: String): Single<File> {
        return remote.downloadAudio(audioUrl)
    }


}
