/*
 * Extends the generic DataSource for Dealer with lookups of a dealer and of one by id, segment
 * names as a single String, and calls that mark or clear dealer sync state.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Dealer
import io.reactivex.Flowable
import io.reactivex.Single

interface DealerLocalDataSource : DataSource<Dealer, Flowable<List<Dealer>>> {
    fun clearDealerSyncState(): Single<Boolean>
    fun getDealer(): Single<Dealer>
    fun getDealerById(dealerId: Long): Single<Dealer>
    fun getSegmentNames(): Single<String>
    fun markDealerSynced(dealerId: Long)
}
