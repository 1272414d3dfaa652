/*
 * A sync progress notice with a status, the data kind and an optional error.
 */
package app.event

data class SyncEvent(
    val syncStatus: SyncStatus,
    val syncDataType: SyncDataType,
    val error: Throwable? = null
)
