/*
 * Downloads an audio file from a URL into the app's audio directory and wraps the result in a
 * Single. downloadAudio defers to downloadAudioFile, which streams the response to disk and, on
 * any error, deletes the partial file and returns null. The Single turns that null into a
 * FileNotFoundException.
 */
package app.data.remote

import android.content.Context
import app.data.CachedFileSource
import br.com.melrevia.android.apps.gardatra.net.LastSegmentExtractor
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import javax.inject.Inject

class AudioFileDownloader@Inject constructor(
    private val context: Context
) : CachedFileSource {
    companion object {

    }

    override fun downloadAudio(
        audioUrl: String
    ): Single<File> {
        // The download runs synchronously on whatever thread subscribes, once per subscription.
        // Most failures reach the null branch, because downloadAudioFile catches its own
        // exceptions.
        return Single.create<File> { event ->
            try {
                val file = downloadAudioFile(audioUrl)
                if (file != null) {
                    event.onSuccess(file)
                } else {
                    event.onError(FileNotFoundException("Can't download audio file"))
                }
            } catch (e: Exception) {
                event.onError(e)
            }
        }
    }

    private fun downloadAudioFile(audioUrl: String): File? {
        var fout: FileOutputStream? = null
        var bufin: BufferedInputStream? = null
        var file: File? = null

        try {
            val url = URL(audioUrl)
            val dir = FileUtils.getAudioDir(context)
            // The file is named after the URL's last path segment, so two URLs that end alike
            // write to the same file, and an existing file is overwritten.
            file = File(dir, LastSegmentExtractor.lastPathSegment(audioUrl))

            val conn = FirebasePerfUrlConnection.openStream(url)
            bufin = BufferedInputStream(conn)
            fout = FileOutputStream(file)
            val buffer = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            var current = bufin.read(buffer)

            while (current != -1) {
                fout.write(buffer, 0, current)
                current = bufin.read(buffer)
            }
            fout.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // a failed download leaves no file behind
            file?.delete()
            file = null
        } finally {
            try {
                bufin?.close()
                fout?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return file
    }
}
