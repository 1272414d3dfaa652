/*
 * Static file helpers for the app: finding storage directories, reading and writing key:value
 * ".text" files, copying files and streams, and turning content, document and file URIs into
 * filesystem paths. getStorageDir is the shared base: it prefers the app's external files area,
 * falls back to internal storage, and returns null when a directory can't be created. The picture,
 * temp and log helpers all build on it. getFilePathFromUri first tries provider-specific lookups
 * through getDataColumn. For plain content URIs it can copy the content into a temp JPEG via
 * resolveUploadPath, and when an exception is thrown or no branch returns it falls back to
 * UriPathResolver.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import br.com.melrevia.android.apps.gardatra.model.Picture
import br.com.melrevia.android.apps.gardatra.net.LastSegmentExtractor

import com.google.android.gms.common.util.IOUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import okhttp3.ResponseBody

import timber.log.Timber

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    @JvmStatic
    private fun isAppPicturePath(context: Context?, imagePath: String): Boolean {
        // With a null context this stays null, so only the package-name string check below
        // decides.
        val picturesStorageDir = context?.getStorageDir(Environment.DIRECTORY_PICTURES)
        return picturesStorageDir?.let {
            // Any one of three tests marks the path as the app's: it lies inside the pictures
            // directory, it contains the string equal to this file's package name, or it exists on
            // disk.
            imagePath.contains(it.absolutePath) || imagePath.contains("br.com.melrevia.android.apps.gardatra") || File(imagePath).exists()
        } ?: run {
            imagePath.contains("br.com.melrevia.android.apps.gardatra")
        }
    }

    @JvmStatic
    fun isNotAppPicture(context: Context?, picture: String) = !isAppPicturePath(context, picture)

    @JvmStatic
    fun readPreferencesFile(fromDirectory: String): Map<String, String> {
        val file = File(fromDirectory)
        if (!file.exists()) throw FileNotFoundException("Diretório de importação do arquivo de Shared Preferences não encontrado")
        // Only names ending in ".text" match, and only the first entry that File.list returns is
        // read.
        val fileNames = file.list { _, name ->
            name.endsWith(".text")
        }
        if (!fileNames.isNullOrEmpty()) {
            val fileName = fileNames[0]
            val txtFile = File(file, fileName)
            val map = mutableMapOf<String, String>()
            txtFile.useLines {
                it.forEach { line ->
                    val parts = line.split(":", limit = 2)
                    if (parts.size < 2) return@forEach
                    val (key, value) = parts
                    map[key] = value
                }
            }
            return map
        } else throw FileNotFoundException("Arquivo TXT de Shared Preferences não encontrado")
    }


    @JvmStatic
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }


    @JvmStatic
    private fun copyUriToFile(
        context: Context,
        uri: Uri,
        tempFile: File,
    ) {
        try {
            // A null stream writes nothing, and IOExceptions are only printed, so the caller
            // cannot tell whether tempFile was filled.
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                val outputStream = FileOutputStream(tempFile)
                IOUtils.copyStream(inputStream, outputStream)
                inputStream.close()
                outputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @Suppress("SpellCheckingInspection")
    fun copyFile(
        fromFilePath: String,
        toFilePath: String,
    ): Boolean {
        try {
            val fromFile = File(fromFilePath)
            if (fromFile.exists()) {
                val toFile = File(toFilePath)
                // Passing true overwrites an existing target; a missing source returns false
                // without throwing, and any Throwable also ends in false.
                fromFile.copyTo(toFile, true)
                return true
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    private fun InputStream.copyToFile(file: File) {
        // use closes both streams even if a read or write throws; data moves in 4 KiB chunks until
        // read returns -1.
        use { input ->
            file.outputStream().use { output ->

                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }


    fun downloadFile(
        context: Context,
        fileName: String,
        fileExt: String,
        responseBody: ResponseBody,
    ): Flowable<File> {
        // The copy runs inside the create lambda, so nothing is read until subscription, and it
        // blocks the subscribing thread; the Flowable emits one File and then completes, or emits
        // an error.
        val observable = Flowable.create<File>({ emitter ->
            try {
                val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
                val inputStream = responseBody.byteStream()
                // For fileName "report" and fileExt "pdf" this yields "<downloads
                // dir>/report.pdf".
                val fileToSave = File("$path/$fileName.$fileExt")
                inputStream.copyToFile(fileToSave)
                emitter.onNext(fileToSave)
                emitter.onComplete()
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }, BackpressureStrategy.BUFFER)
        return observable
    }

    @JvmStatic
    fun writeLogFile(
        context: Context,
        filename: String,
        values: Map<String, *>,
    ): File {
        val storageDir = context.getStorageDir("Logs")
        val logFile: File
        if (storageDir != null) {
            logFile = File(storageDir, "$filename.text")
        } else {
            // Used only when getStorageDir fails; "Logs" is appended directly to the DCIM path
            // string with no separator.
            val dirtyFile = File("${context.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath}Logs")
            // If that directory neither exists nor can be created, the log goes to the root of the
            // external files dir.
            val file = if (dirtyFile.exists() || dirtyFile.mkdirs()) dirtyFile else context.getExternalFilesDir(null)
            logFile = File(file, "$filename.text")
        }
        if (!logFile.exists()) {
            logFile.createNewFile()
        }

        // FileOutputStream opened without append truncates the file, so each call replaces earlier
        // contents. Each entry becomes one "key:value" line, and a null value is written as
        // "null".
        BufferedWriter(OutputStreamWriter(FileOutputStream(logFile), Charsets.UTF_8)).use {
            values.keys.forEach { key ->
                val keyValue = "$key:${values[key]}"
                it.write("$keyValue\n")
            }
        }

        return logFile
    }

    @JvmStatic
    fun clearPhotoCache(context: Context) {
        val storageDir: File? = context.getExternalFilesDir("photos")
        if (storageDir?.exists() == true) {
            // Only direct children are deleted, and the results of delete are ignored, so a
            // non-empty subdirectory is left in place.
            val tempFiles = storageDir.listFiles()
            tempFiles?.forEach {
                it.delete()
            }
        }
    }

    @JvmStatic
    fun deleteLogFile(context: Context, filename: String) {
        // Only getStorageDir is used here, not writeLogFile's DCIM fallback; if it returns null,
        // File treats the name as a relative path.
        val logFile = File(context.getStorageDir("Logs"), "$filename.text")
        if (logFile.exists()) {
            logFile.delete()
        }
    }

    @JvmStatic
    fun fileExists(path: String?): Boolean {
        // A null path returns false through the elvis return before any File is built.
        return File(path ?: return false).exists()
    }

    @JvmStatic
    fun getAudioDir(context: Context): File {
        // The result of mkdirs is ignored, so the returned directory may not exist.
        val audioSharedDir = File(context.getExternalFilesDir("shared"), "MelreVia/Audio")
        if (!audioSharedDir.exists()) {
            audioSharedDir.mkdirs()
        }
        return audioSharedDir
    }

    @JvmStatic
    fun getAudioFile(context: Context, audioUrl: String): File {
        val audioDir = getAudioDir(context)
        // The file is named after the URL's last path segment, so two URLs ending in the same
        // segment share one file.
        val lastSegment = LastSegmentExtractor.lastPathSegment(audioUrl)
        return File(audioDir, lastSegment)
    }

    @JvmStatic
    @SuppressLint("Recycle")
    @Suppress("SpellCheckingInspection")
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        if (uri == null) return null
        var cursor: Cursor? = null
        // "_data" is the MediaStore column that holds a filesystem path; only the first row is
        // read, and the cursor is closed in finally on every path.
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor?.moveToFirst() == true) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    @JvmStatic
    fun getObjectBoxDbFile(context: Context): File? {
        val objectBoxDir = File(context.filesDir, "/objectbox/MelreViaDBBox")
        if (objectBoxDir.exists() && objectBoxDir.isDirectory) {
            val dbDataFile = File(objectBoxDir, "data.mdb")
            if (dbDataFile.exists() && dbDataFile.isFile) {
                return dbDataFile
            }
        }
        return null
    }

    @JvmStatic
    fun getObjectBoxDbPath(context: Context): String? {
        return getObjectBoxDbFile(context)?.absolutePath
    }

    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String {
        try {
            val istr: InputStream = context.assets.open(fileName)
            val br = BufferedReader(InputStreamReader(istr, Charsets.UTF_8))
            return br.use { it.readText() }
        } catch (e: Exception) {
            // Any failure returns an empty string, so a missing asset and an empty one look the
            // same to callers.
            return ""
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    @Suppress("SpellCheckingInspection")
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        try {
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if (isExternalStorageDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id such as "primary:DCIM/a.jpg" gives type "primary" and the path
                    // "<external storage root>/DCIM/a.jpg"; other volume types fall through to the
                    // fallback.
                    val split = docId.split(":")
                    val type = split[0]

                    if ("primary".equals(type, ignoreCase = true)) {
                        @Suppress("DEPRECATION")
                        return "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    }
                } else if (isDownloadsDocument(uri)) {
                    var id = DocumentsContract.getDocumentId(uri)
                    // Only the segment after the first colon is kept; toLong throws on a
                    // non-numeric id, and the outer catch then sends it to the fallback.
                    if (id.contains(":")) {
                        id = id.split(":")[1]
                    }
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLong()
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":")
                    // For docId "image:42" the query targets the images URI with selection "_id=?"
                    // and argument "42". An unknown type gives a null URI, for which getDataColumn
                    // returns null.
                    if (split.size > 1) {
                        val type = split[0]
                        val contentUri = when (type) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                    } else return null
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {

                if (isGooglePhotosUri(uri)) {
                    // For this authority the last path segment itself is returned as the path.
                    return uri.lastPathSegment
                }

                val selection: String? = null
                val selectionArgs: Array<String>? = null
                val newPath = getDataColumn(context, uri, selection, selectionArgs)
                // A null or slashless result from the query triggers a copy into the temp
                // directory inside resolveUploadPath.
                return newPath.resolveUploadPath(uri, context)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
        } catch (e: Exception) {
            Timber.e("[getPath]${e.localizedMessage}")
        }
        // Reached after an exception or when no branch returned, for example non-primary external
        // storage or another URI scheme.
        return getFilePathFallback(context, uri)
    }

    @JvmStatic
    private fun getFilePathFallback(context: Context, uri: Uri): String? {
        return try {
            UriPathResolver(context).getPath(uri)
        } catch (e: Exception) {
            Timber.e("[getPathV2]${e.localizedMessage}")
            null
        }
    }

    @JvmStatic
    fun getPictureFile(context: Context, picture: Picture): File? {
        // The result is "<pictures dir>/<dealId>/<pictureId>.jpg"; it is null when either
        // directory can't be created.
        val picturesStorageDir = context.getDealPictureDir(Environment.DIRECTORY_PICTURES, picture.dealId)
        if (picturesStorageDir != null) {
            return File(picturesStorageDir.toString(), "${picture.pictureId}.jpg")
        }
        return null
    }

    @JvmStatic
    private fun Context.getStorageDir(dirParam: String): File? {
        var storageDir = getExternalFilesDir(dirParam)
        // If external storage is unavailable, internal filesDir is used instead; null is returned
        // only when mkdirs fails.
        storageDir = storageDir ?: filesDir
        if (storageDir != null && !storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null
            }
        }
        return storageDir
    }

    @JvmStatic
    private fun Context.getDealPictureDir(dirParam: String, dealId: String): File? {
        val storageDir = getStorageDir(dirParam) ?: return null
        val picturesStorageDir = File("$storageDir/$dealId")
        if (!picturesStorageDir.exists()) {
            if (!picturesStorageDir.mkdirs()) {
                return null
            }
        }
        return picturesStorageDir
    }

    @JvmStatic
    private fun Context.getTempDir(dirParam: String): File? {
        val storageDir = getStorageDir(dirParam) ?: return null
        // The temp folder lives under the given storage directory, which is the pictures directory
        // when called from resolveUploadPath.
        val picturesStorageDir = File("$storageDir/temp/")
        if (!picturesStorageDir.exists()) {
            if (!picturesStorageDir.mkdirs()) {
                return null
            }
        }
        return picturesStorageDir
    }

    @JvmStatic
    fun getLogsDirPath(context: Context): String {
        // If getStorageDir returns null, toString produces the string "null".
        return context.getStorageDir("Logs").toString()
    }

    @JvmStatic
    fun createTimestamp(): String {
        // The pattern has millisecond resolution, so two calls in the same millisecond give the
        // same name and the same temp file.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale("pt", "BR")).format(Date())
        return timeStamp
    }

    @JvmStatic
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    @JvmStatic
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    @JvmStatic
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * Quando o caminho obtido não é utilizável, cria uma cópia do conteúdo da uri
     * em nossa própria pasta temporária e retorna o caminho dessa cópia.
     */
    @JvmStatic
    private fun String?.resolveUploadPath(
        uri: Uri,
        context: Context,
    ): String? {
        // A path that is null or has no "/" counts as unusable. If the URI's encoded path names an
        // existing file, or no temp directory can be made, the original value (possibly null) is
        // returned unchanged.
        return if (this == null || !this.contains("/")) {
            if (!fileExists(uri.encodedPath)) {
                val tempDir = context.getTempDir(Environment.DIRECTORY_PICTURES)
                if (tempDir != null) {
                    val imagePath: File = File(tempDir, "${createTimestamp()}.jpg")
                    // The temp path is returned whether or not the copy wrote anything.
                    copyUriToFile(context, uri, imagePath)
                    return imagePath.absolutePath
                }
            }
            this
        } else {
            this
        }
    }
}
