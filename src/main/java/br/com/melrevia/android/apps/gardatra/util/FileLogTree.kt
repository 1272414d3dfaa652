/*
 * A Timber tree that appends timestamped log messages to one active file in the logs directory and
 * rotates that file once it reaches the configured size. Rotated files are numbered from 0, and
 * the next number is kept in SharedPreferences so the sequence survives restarts. When a rotation
 * would reach the configured file count, the oldest file is deleted and the rest shift down one
 * number. The size limit and file count are read from the configuration on every call.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.content.SharedPreferences
import app.data.SecondarySyncDataType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class FileLogTree(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val configurationRepository: SecondarySyncDataType
) : Timber.Tree() {

    /**
     * Only the message is written, and priority, tag and throwable are ignored; any failure is
     * caught and printed, so logging never throws into the caller.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            val configuration = configurationRepository.getConfiguration()
            val path = FileUtils.getLogsDirPath(context)
            val file = File(path, "br.com.melrevia.android.apps.gardatra.log")
            if (file.exists().not()) {
                file.createNewFile()
            } else {
                val time = formatTimestamp("yyyy-MM-dd HH:mm:ss.SSS")
                file.appendText("$time $message\n")
            }
            // Example with three files allowed: rotations store -0 and then -1, and the sequence
            // becomes 2; on the third rotation 2+1 >= 3, so -0 is deleted, -1 becomes -0, the
            // missing -2 is skipped, the sequence drops to 1 and the active file becomes -1.
            if (file.length() >= configuration.logFileSize) {
                var actualNumber = sharedPreferences.getInt(KEY_SEQUENCE_NUMBER, 0)
                if (actualNumber + 1 >= configuration.numberOfLogFiles) {
                    deleteLogFile(path)
                    // Shift every rotated log file one position down
                    for (i in 1..actualNumber) {
                        renameLogFile(
                            path,
                            "br.com.melrevia.android.apps.gardatra-$i.log",
                            "br.com.melrevia.android.apps.gardatra-${i - 1}.log"
                        )
                    }
                    actualNumber -= 1
                    sharedPreferences.edit().putInt(KEY_SEQUENCE_NUMBER, actualNumber).apply()
                }
                val sequenceFile = File(path, "br.com.melrevia.android.apps.gardatra-$actualNumber.log")
                if (file.renameTo(sequenceFile)) {
                    // The sequence advances only after a successful rename, so a failed rename
                    // reuses the same number on the next call.
                    sharedPreferences.edit().putInt(KEY_SEQUENCE_NUMBER, (actualNumber + 1)).apply()
                }
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    private fun formatTimestamp(format: String?): String {
        val dateFormat = SimpleDateFormat(format, Locale("pt", "BR"))
        val time = Calendar.getInstance().time
        return dateFormat.format(time)
    }

    private fun deleteLogFile(path: String): Boolean {
        val oldLog = File(path, "br.com.melrevia.android.apps.gardatra-0.log")
        return oldLog.delete()
    }

    /**
     * Returns false and changes nothing when the source is missing, which lets the shift loop pass
     * over numbers never written.
     */
    private fun renameLogFile(path: String, from: String, to: String): Boolean {
        val source = File(path, from)
        return if (source.exists()) {
            source.renameTo(File(path, to))
        } else {
            false
        }
    }

    private companion object {
        private const val KEY_SEQUENCE_NUMBER = "log_sequence_number"
    }
}
