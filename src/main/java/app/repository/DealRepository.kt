/*
 * Declares the deal operations as reactive streams: counting, listing, syncing, searching and
 * updating return Flowable, while create and delete return a single result.
 */
package app.repository

import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import io.reactivex.Flowable
import io.reactivex.Single

interface DealRepository {
    fun countDeals(): Flowable<Int>
    /**
     * Both flags default to false, so callers may leave them out.
     */
    fun listDeals(onlyFinancing: Boolean = false, sync: Boolean = false): Flowable<List<Deal>>
    fun syncDeals(forceUpdate: Boolean): Flowable<List<Deal>>
    fun updateDeal(deal: Deal, published: Boolean): Flowable<Boolean>
    fun getSpotlight(carId: String, spotlight: Boolean): Flowable<SpotlightResult>
    fun getDealsByName(name: String, financed: Boolean = false): Flowable<List<Deal>>
    fun createDeal(deal: Deal): Single<Deal>
    fun deleteDeal(id: String): Single<DeletionResult>
    /**
     * Returns nothing, so callers get no completion or error signal.
     */
    fun clearDeals()
}
