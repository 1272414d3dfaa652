/*
 * Defines an error that records which SyncDataType failed and an optional underlying reason.
 */
package sync.error

import app.event.SyncDataType

data class SyncException(
        val syncDataType: SyncDataType,
        val reason: Throwable?
) : Throwable()
