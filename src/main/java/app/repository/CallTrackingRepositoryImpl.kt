/*
 * Keeps a local store of call tracking records in step with a remote source, returning every
 * result as an RxJava Flowable. Both sync and getAll fetch from the remote, write the records
 * locally, then read the stored list back; a forced sync clears the store before saving.
 */
package app.repository

import app.gardatra.local.CallTrackingDataSource
import app.data.remote.CallTrackingListSource
import br.com.melrevia.android.apps.gardatra.model.CallTracking
import io.reactivex.Flowable

class CallTrackingRepositoryImpl(private val remote: CallTrackingListSource, private val local: CallTrackingDataSource) : CallTrackingRepository {

    /* deletes the stored calls and saves the given ones */
    private fun forceUpdate(list: List<CallTracking>): Flowable<List<CallTracking>> {
        // Save starts only after clear emits, so the fresh list is never wiped by the clear.
        return clear().flatMap { save(list) }
    }

    override fun sync(forceUpdate: Boolean): Flowable<List<CallTracking>> {
        return remote.sync(forceUpdate)
                .flatMap { callTracking ->
                    when {
                    callTracking.isNotEmpty() -> {
                        when {
                        forceUpdate -> forceUpdate(callTracking)
                        else -> save(callTracking)
                        }
                    }

                        else -> {
                        // An empty remote result leaves the local store unchanged; the chain still
                        // goes on to count.
                        Flowable.just(listOf())
                    }
                    }
                }
                .flatMap { count() }
                .flatMap {
                when {
                // The stored list is read only when the count is positive; a count of 0 gives an
                // empty list.
                it > 0 -> local.getAll()
                else -> Flowable.just(listOf())
                }
            }
    }

    override fun clear(): Flowable<Int> {
        return local.clear()
    }

    override fun count(): Flowable<Int> {
        return local.count()
    }

    override fun save(data: List<CallTracking>): Flowable<List<CallTracking>> {
        return local.save(data)
    }

    override fun getAll(): Flowable<List<CallTracking>> {
        // Unlike sync, this passes even an empty remote list to save and never clears first.
        return remote.sync(false).flatMap(::save).flatMap { local.getAll() }
    }

}
