/*
 * Stores call-tracking records in ObjectBox and wraps each operation in a Flowable that runs its
 * work on subscription, emits one item and completes. The current dealer id is read from
 * SharedPreferences on every operation, so reads filter by it and saves stamp it onto the records.
 * Reads pass their query result through groupMissedCalls, which merges all unanswered calls from
 * one phone into a single summary entry and re-sorts everything newest first. Any exception is
 * reported through onError rather than thrown to the caller.
 */
package app.gardatra.local

import android.content.SharedPreferences
import android.os.Build

import br.com.melrevia.android.apps.gardatra.model.CallTracking
import br.com.melrevia.android.apps.gardatra.model.CallTrackingStatus
import br.com.melrevia.android.apps.gardatra.model.CallTracking_

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.objectbox.BoxStore

class CallTrackingLocalDataSource(
    private val boxStore: BoxStore,
    private val prefs: SharedPreferences
) : CallTrackingDataSource
{
    // Read from prefs on every access, so a change of dealer applies from the next operation; -1
    // comes back when no id is stored.
    private val dealerId: Long
        get()
        {
            return prefs.getLong("dealer_id", -1L)
        }

    // Example: three NAO_ATENDIDA calls from one phone plus one answered call give two entries: a
    // new record for that phone with missedCallsCount 3 and the latest of the three dates, and the
    // answered call unchanged. Summaries are built from phone, status and date only, so no other
    // field of the grouped records is carried over.
    private fun List<CallTracking>.groupMissedCalls(): List<CallTracking>
    {
        val notAnsweredCalls =
            this.filter { it.callTrackingStatus == CallTrackingStatus.NAO_ATENDIDA }

        // Keyed by phone; groupBy never creates an empty group, so last() below always has an
        // element.
        val groupedCalls = notAnsweredCalls
            .groupBy { it.phone }

        val remaining = this
            .filter { it.callTrackingStatus != CallTrackingStatus.NAO_ATENDIDA }

        return ArrayList<CallTracking>()
            .apply {
                // Map.forEach(BiConsumer) is only available from API 24
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    groupedCalls.forEach { key, group ->
                        val lastInterationDate = group.sortedWith(AscendingDateComparator).last().lastInterationDate

                        val data = CallTracking(
                            phone = key,
                            callTrackingStatus = CallTrackingStatus.NAO_ATENDIDA,
                            lastInterationDate = lastInterationDate
                        )

                        data.missedCallsCount = group.size

                        this.add(data)
                    }
                }
                else
                {
                    // Same work as the branch above, using destructuring iteration, which has no
                    // API level limit.
                    for ((key, group) in groupedCalls)
                    {
                        val lastInterationDate = group.sortedWith(AscendingDateComparator).last().lastInterationDate

                        val data = CallTracking(
                            phone = key,
                            callTrackingStatus = CallTrackingStatus.NAO_ATENDIDA,
                            lastInterationDate = lastInterationDate
                        )

                        data.missedCallsCount = group.size

                        this.add(data)
                    }
                }

                // Answered and other calls follow the summaries unchanged; the final sort decides
                // the overall order.
                addAll(remaining)

                // Newest first across summaries and other calls; lists of zero or one element are
                // already ordered, so sorting is skipped.
                if (this.size > 1) {
                    this.sortWith(DescendingDateComparator)
                }
            }
    }

    // Mutates each record in place and returns the same list so the call can be chained.
    private fun List<CallTracking>.setDealerId(dealerId: Long): List<CallTracking>
    {
        this.forEach { it.dealerId = dealerId }

        return this
    }

    // Removes every CallTracking in the box, whatever its dealer, then emits 1 as a done signal
    // rather than a count. With DROP, that single item is discarded if the subscriber has not
    // requested any yet.
    override fun clear(): Flowable<Int>
    {
        return Flowable.create({
            try
            {
                boxStore.boxFor(CallTracking::class.java)
                    .removeAll()

                it.onNext(1)
                it.onComplete()
            }
            catch (e: Exception)
            {
                it.onError(e)
            }
        }, BackpressureStrategy.DROP)
    }

    override fun count(): Flowable<Int>
    {
        return Flowable.create({
            try
            {
                // Copied once so the query and the stamping in one operation use the same id.
                val dealerId = dealerId

                // The size is taken after grouping, so five missed calls from one number count as
                // one entry.
                val allCalls = boxStore.boxFor(CallTracking::class.java)
                    .query()
                    .equal(CallTracking_.dealerId, dealerId)
                    .build()
                    .find()
                    .groupMissedCalls()

                it.onNext(allCalls.size)
                it.onComplete()
            }
            catch (e: Exception)
            {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)
    }

    override fun getAll(): Flowable<List<CallTracking>>
    {
        return Flowable.create({
            try
            {
                val dealerId = dealerId

                // The descending query order is mostly replaced by the final sort in
                // groupMissedCalls; because sortWith is stable, it still decides the order of
                // entries with equal dates.
                val query = boxStore.boxFor(CallTracking::class.java)
                    .query()
                    .equal(CallTracking_.dealerId, dealerId)
                    .orderDesc(CallTracking_.lastInterationDate)
                    .build()

                val allCalls = query
                    .find()
                    .setDealerId(dealerId)
                    .groupMissedCalls()

                it.onNext(allCalls)
                it.onComplete()
            }
            catch (e: Exception)
            {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)
    }

    // Overwrites dealerId on every incoming record, changing the caller's own objects, then puts
    // them and emits that same list.
    override fun save(data: List<CallTracking>): Flowable<List<CallTracking>>
    {
        return Flowable.create({
            try
            {
                val dealerId = dealerId

                data.forEach { it.dealerId = dealerId }

                val box = boxStore.boxFor(CallTracking::class.java)

                box.put(data)

                it.onNext(data)
                it.onComplete()
            }
            catch (e: Exception)
            {
                it.onError(e)
            }
        }, BackpressureStrategy.DROP)
    }
}
