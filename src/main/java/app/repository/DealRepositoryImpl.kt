/*
 * Keeps a local deal store in step with a remote sync feed and serves deal lists from the local
 * copy. syncDeals pulls one change set, applies its created, updated and removed deals to the
 * local source, then reads the list back. listDeals reads the local published deals and syncs only
 * when that read is empty. Spotlight requests, publishing and deletion go to the remote source,
 * while counting, search, spotlight updates and clearing stay local.
 */
package app.repository

import app.gardatra.local.DealLocalDataSource
import app.data.remote.DealsSource
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealerDeals
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function3

class DealRepositoryImpl(private val dealRemoteDataSource: DealsSource,
                         private val dealLocalDataSource: DealLocalDataSource) : DealRepository {

    override fun countDeals() = dealLocalDataSource.countPublishedDeals()

    /**
     * An empty list skips the write and emits true at once, so the zip in syncDeals still gets a
     * value from this branch.
     */
    private fun updateDeals(deals: List<Deal>) = if (deals.isNotEmpty())
        dealLocalDataSource.saveDeals(deals)
    else
        Flowable.just(true)

    /**
     * Same empty-list shortcut as updateDeals, applied to the ids of removed deals.
     */
    private fun deleteDeals(deals: List<String>) = if (deals.isNotEmpty())
        dealLocalDataSource.deleteDealsByIds(deals)
    else
        Flowable.just(true)

    /**
     * flatMap starts the save only after the wipe emits, so the wipe cannot remove the newly saved
     * deals.
     */
    private fun replaceDeals(deals: List<Deal>) = deleteAllDeals()
            .flatMap {
                saveDealList(deals)
            }

    /**
     * With forceUpdate true the local set is replaced, otherwise the created deals are added to
     * it.
     */
    private fun saveDeals(forceUpdate: Boolean, it: DealerDeals) =
            if (forceUpdate) replaceDeals(it.createdDeals) else saveDealList(it.createdDeals)

    /**
     * An empty input emits an empty list without touching storage.
     */
    fun saveDealList(it: List<Deal>): Flowable<List<Deal>> = if (it.isNotEmpty()) dealLocalDataSource.saveDealsWithDetails(it) else Flowable.just(emptyList())

    override fun syncDeals(forceUpdate: Boolean): Flowable<List<Deal>> {

        return dealRemoteDataSource.sync()
                .flatMap {
                    if (it.createdDeals.isEmpty() && it.updatedDeals.isEmpty() && it.removedDeals.isEmpty()) {
                        // nothing changed on the server: empty list
                        Flowable.just(emptyList())
                    } else {
                        // zip waits for one value from each of the three writes and discards them,
                        // then the list is read back with onlyFinancing false.
                        Flowable
                                .zip(saveDeals(forceUpdate, it).map { true },
                                        updateDeals(it.updatedDeals),
                                        deleteDeals(it.removedDeals), Function3<Boolean, Boolean, Boolean, Boolean> { _, _, _ -> true })
                                .flatMap { listDeals(false) }
                    }
                }
    }

    override fun deleteDeal(id: String) = dealRemoteDataSource.deleteDeal(id)

    override fun listDeals(onlyFinancing: Boolean, sync: Boolean) =
            dealLocalDataSource.getPublishedDeals(onlyFinancing)
                    .flatMap {
                        // The sync flag becomes forceUpdate of the fallback sync.
                        if (it.isEmpty()) {
                            syncDeals(sync)
                        } else {
                            // Newest first, for example a deal created later is placed above an
                            // older one.
                            Flowable.just(it.sortedByDescending { deal -> deal.creationDate })
                        }

                    }

    fun deleteAllDeals() = dealLocalDataSource.removeDealerDeals()

    override fun updateDeal(deal: Deal, published: Boolean) =
            dealLocalDataSource.setDealSpotlight(deal, published)

    override fun getSpotlight(carId: String, spotlight: Boolean): Flowable<SpotlightResult> =
            dealRemoteDataSource.setSpotlight(carId, spotlight)

    override fun getDealsByName(name: String, financed: Boolean) =
            dealLocalDataSource.searchDeals(name, financed)

    override fun createDeal(deal: Deal): Single<Deal> =
            dealRemoteDataSource.publishDeal(deal)

    override fun clearDeals() {
        dealLocalDataSource.clearDeals()
    }

}
