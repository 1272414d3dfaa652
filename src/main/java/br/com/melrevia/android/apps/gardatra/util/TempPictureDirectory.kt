/*
 * Returns a temp subfolder of the app's external pictures directory and creates both levels when
 * they are missing.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.os.Environment
import java.io.File

object TempPictureDirectory {

    @JvmStatic
    fun getTempDirectory(context: Context): File {
        // The !! throws when no external directory is available.
        val externalFilesDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs()
        }
        val file = File("$externalFilesDir${"/temp"}")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
}
