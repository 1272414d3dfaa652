/*
 * Wraps a remote source of unique lead users and derives call lists from it: getUniqueUsers sorts
 * the synced users newest-first, while syncCalls flattens every user's calls into one list and
 * collapses unanswered ones per caller. getLatestCalls reuses syncCalls without forcing an update
 * and sorts the result newest-first again. No state is kept between calls; each method transforms
 * whatever the source's Flowable emits.
 */
package app.repository

import app.data.remote.LeadUniqueUserSource
import br.com.melrevia.android.apps.gardatra.model.CallTrackingStatus
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import io.reactivex.Flowable

class LeadRepositoryImpl2(private val leadRemoteDataSource: LeadUniqueUserSource, ) : LeadRepository2 {

    /**
     * Passes straight through to the remote source, with none of the sorting that getUniqueUsers
     * applies.
     */
    override fun getLeadUniqueUsers(
        ownerId: Long,
        vehicleId: Long
    ): Flowable<List<LeadUniqueUser>> {
        return leadRemoteDataSource.getLeadUniqueUsers(ownerId, vehicleId)
    }

    override fun sync(forceUpdate: Boolean): Flowable<List<LeadUniqueUser>> {
        return leadRemoteDataSource.sync(forceUpdate)
    }

    override fun getUniqueUsers(forceUpdate: Boolean): Flowable<List<LeadUniqueUser>> {
        return this.sync(forceUpdate).map { it.sortUniqueUsersByLastInteraction() }
    }

    override fun syncCalls(forceUpdate: Boolean): Flowable<List<Lead>> {
        // Each sync emission is turned by flatMap into a single-item Flowable, so one grouped list
        // is emitted per sync result.
        return leadRemoteDataSource.sync(forceUpdate).flatMap { it.flattenCalls() }.map { it.groupMissedCalls() }
    }

    override fun getLatestCalls(): Flowable<List<Lead>> {
        return this.syncCalls(false).map { it.sortLeadsByLastInteraction() }
    }

    private fun List<Lead>.sortLeadsByLastInteraction(): List<Lead> {
        // The arguments are swapped in compareValues to give descending order; since compareValues
        // ranks null lowest, leads without lastInteraction end up last.
        return sortedWith(Comparator { firstLead, secondLead ->
            compareValues(secondLead.lastInteraction, firstLead.lastInteraction)
        })
    }

    private fun List<LeadUniqueUser>.sortUniqueUsersByLastInteraction(): List<LeadUniqueUser> {
        return sortedWith(Comparator { first, second ->
            compareValues(second.lastInteraction, first.lastInteraction)
        })
    }

    private fun List<LeadUniqueUser>.flattenCalls(): Flowable<List<Lead>> {
        val flatCalls = mutableListOf<Lead>()
        for (leadUniqueUser in this) {
            // Users whose calls are null contribute nothing instead of failing.
            leadUniqueUser.calls?.let { calls ->
                flatCalls.addAll(calls)
            }
        }
        return Flowable.just(flatCalls)
    }

    // Collapses unanswered calls into one entry per caller that carries the missed-call count
    private fun List<Lead>.groupMissedCalls(): List<Lead> {
        // Example: three unanswered calls from the same callFrom become one group of size 3 keyed
        // by that caller.
        val missedCalls = this.asSequence().filter { it.isNotAnswered() }.groupBy { it.callFrom }
        // callStatus!! throws on a lead with a null status, which ends the whole mapping with an
        // error.
        val notMissedCalls = this.filter { it.callStatus!! != (CallTrackingStatus.NAO_ATENDIDA.ordinal) }

        val missedCallList = mutableListOf<Lead>()
        // Any failure here is ignored; the entries built so far are kept
        try {
            for (callFrom in missedCalls.keys) {
                // The newest call of each group supplies the summary lead's lastInteraction, so
                // calls at 10 and 12 give an entry with 12 and missedCallsCount 2.
                missedCalls.getValue(callFrom)
                        .sortedWith(LeadInteractionDescComparator)
                        .first().lastInteraction.let { lastInteraction ->
                            val call = Lead(callStatus = CallTrackingStatus.NAO_ATENDIDA.ordinal,
                                    callFrom = callFrom, lastInteraction = lastInteraction)
                            call.missedCallsCount = missedCalls.getValue(callFrom).size
                            missedCallList.add(call)
                        }
            }
        } catch (e: Throwable) {
        }
        val flatCalls = mutableListOf<Lead>()
        flatCalls.addAll(notMissedCalls)
        flatCalls.addAll(missedCallList)

        // Answered calls and missed-call summaries are merged, then re-sorted newest-first so they
        // interleave by time.
        if (flatCalls.size > 1) {
            flatCalls.sortWith(LeadInteractionDescComparator)
        }
        return flatCalls
    }

    private fun Lead.isNotAnswered(): Boolean {
        return this.callStatus!! == CallTrackingStatus.NAO_ATENDIDA.ordinal
    }

    /**
     * Nullable parameters let null leads be compared, in the same descending order as
     * sortLeadsByLastInteraction.
     */
    private object LeadInteractionDescComparator : Comparator<Lead> {
        override fun compare(firstValue: Lead?, secondValue: Lead?): Int {
            return compareValues(secondValue?.lastInteraction, firstValue?.lastInteraction)
        }
    }

    private object LeadInteractionAscComparator : Comparator<Lead> {
        override fun compare(firstValue: Lead?, secondValue: Lead?): Int {
            return compareValues(firstValue?.lastInteraction, secondValue?.lastInteraction)
        }
    }
}
