/*
 * Declares three operations for a sync unit: start a Task, read its Configuration, and clear its
 * data.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.Configuration
import com.google.android.gms.tasks.Task

interface SyncDataType {
    fun syncData(): Task<Void>

    fun getConfiguration(): Configuration

    fun clearSyncData()
}
