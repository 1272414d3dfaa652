/*
 * Reports, as a stream of booleans, whether pending changes exist.
 */
package app.repository

import io.reactivex.Flowable

interface PendingSyncSource {
    fun hasPendingChanges(): Flowable<Boolean>
}
