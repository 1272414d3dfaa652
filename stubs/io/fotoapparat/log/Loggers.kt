// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// the loggers: logcat() writes to Android's log, none() drops the lines.
package io.fotoapparat.log

import android.util.Log

fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

fun none(): Logger = object : Logger {
    override fun log(message: String) {
    }
}
