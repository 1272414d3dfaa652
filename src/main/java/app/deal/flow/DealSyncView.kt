package app.deal.flow

import app.deal.base.Presenter

interface DealSyncView : Presenter<DealListView> {
    fun sync(retry: Boolean = false)

    fun getDeals(clean: Boolean = false)

    fun showFilter(query: String)

    fun showBrands(brands: List<String>)
}
