package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Deal
import io.reactivex.Flowable

interface DealLocalDataSource {
    fun getDealsFiltered(deals: List<Deal>): Flowable<List<Deal>>

    fun countDeals(): Flowable<Int>

    fun countPublishedDeals(): Flowable<Int>

    fun setDealPublished(deal: Deal, published: Boolean): Flowable<Boolean>

    fun getDealsByProvider(providerName: String, published: Boolean): Flowable<List<Deal>>

    fun clearDeals()

    fun deleteDealsByIds(dealsIds: List<String>): Flowable<Boolean>

    fun saveDeals(deals: List<Deal>): Flowable<Boolean>

    fun getPublishedDeals(isPublished: Boolean = false): Flowable<List<Deal>>

    fun countPendingDeals(): Flowable<Int>
}
