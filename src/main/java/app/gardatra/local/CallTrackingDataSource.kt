/*
 * Adds a count stream to the generic data-source contract for CallTracking lists.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.CallTracking

import io.reactivex.Flowable

interface CallTrackingDataSource: DataSource<CallTracking, Flowable<List<CallTracking>>> {
    fun count(): Flowable<Int>
}
