/*
 * Declares the local operations for saving, counting, searching, spotlighting and deleting deals.
 * Every operation returns an RxJava Flowable except clearDeals.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Deal
import io.reactivex.Flowable

interface DealLocalDataSource {
    fun saveDealsWithDetails(deals: List<Deal>): Flowable<List<Deal>>

    fun removeAllDeals(): Flowable<Int>

    fun countPublishedDeals(): Flowable<Int>

    fun setDealSpotlight(deal: Deal, hasSpotlight: Boolean): Flowable<Boolean>

    fun searchDeals(text: String, onlyFinancingYear: Boolean): Flowable<List<Deal>>

    fun clearDeals()

    fun deleteDealsByIds(dealsIds: List<String>): Flowable<Boolean>

    fun saveDeals(deals: List<Deal>): Flowable<Boolean>

    /**
     * onlyFinancingYear defaults to false, so callers may leave it out.
     */
    fun getPublishedDeals(onlyFinancingYear: Boolean = false): Flowable<List<Deal>>

    fun removeDealerDeals(): Flowable<Int>
}
