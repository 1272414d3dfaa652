// Resolves a content uri to a readable file path (used by FileUtils.getFilePathFallback).
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

class UriPathResolver(private val context: Context) {

    /** The uri's file path when it is a file uri, else the path of a copy of its content in the cache folder. */
    fun getPath(uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        // Anything up to the last '/' is dropped, so "a/b.pdf" becomes "b.pdf". Empty names, "."
        // and ".." give null, which keeps the copy inside uri-copies.
        val name = (displayName(uri) ?: uri.lastPathSegment)?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: return null
        // A later uri with the same name overwrites the earlier copy.
        val target = File(File(context.cacheDir, "uri-copies").apply { mkdirs() }, name)
        // A null stream gives null, but the uri-copies folder has already been created.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }

    private fun displayName(uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
