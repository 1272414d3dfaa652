/*
 * Declares one call that emits a single File for an audio URL, or an error.
 */
package app.data

import io.reactivex.Single
import java.io.File

interface DownloadSource {
    fun downloadAudio(url: String): Single<File>
}
