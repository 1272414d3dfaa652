/*
 * Serves dealer reads from the local store and refreshes that store from the remote source. On
 * sync, each remote list is either saved as is or, when forced, saved only after the local table
 * is cleared. Every save then passes through the publish-plan store, whose emitted list is what
 * sync returns.
 */
package app.repository

import app.gardatra.local.DealerLocalDataSource
import app.gardatra.local.DealerPublishLocalDataSource
import app.data.remote.DealersSource
import br.com.melrevia.android.apps.gardatra.model.Dealer
import io.reactivex.Single
import io.reactivex.Flowable

class DealerRepositoryImpl(
        private val dealerRemoteDataSource: DealersSource,
        private val dealerLocalDataSource: DealerLocalDataSource,
        private val dealerPublishPlanLocalDataSource : DealerPublishLocalDataSource): DealerRepository {

    override fun getDealer(): Single<Dealer> {
        return dealerLocalDataSource.getDealer()
    }

    override fun isDealerRegistered(): Single<Boolean> {
        return dealerLocalDataSource.clearDealerSyncState()
    }

    override fun getDealerById(id: Long): Single<Dealer> {
        return dealerLocalDataSource.getDealerById(id)
    }

    override fun getDealers(): Flowable<List<Dealer>> {
        return dealerLocalDataSource.getAll()
    }

    override fun sync(forceUpdate: Boolean): Flowable<List<Dealer>> {
        return dealerRemoteDataSource.sync().flatMap { if(forceUpdate) replaceAll(it) else saveDealers(it)}
    }

    fun saveDealers(data:List<Dealer>):Flowable<List<Dealer>>{
        // Saving takes two steps: the list emitted by the local store is handed to the
        // publish-plan store, so callers get that store's output rather than the plain local save
        // result.
        return dealerLocalDataSource.save(data).flatMap { dealerPublishPlanLocalDataSource.saveDealerPublishPlans(it) }
    }

    private fun replaceAll(dealers: List<Dealer>): Flowable<List<Dealer>> {
        // saveDealers runs once for each count that clear emits, so the new list is written only
        // after clearing has finished.
        return  deleteAll().flatMap { saveDealers(dealers) }
    }

    fun deleteAll(): Flowable<Int> {
        return dealerLocalDataSource.clear()
    }

}
