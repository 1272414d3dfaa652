package app.data

import io.reactivex.Single
import java.io.File

interface DownloadSource {
    fun downloadFile(url: String): Single<File>
}
