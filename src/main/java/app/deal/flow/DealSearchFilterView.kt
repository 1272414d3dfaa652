package app.deal.flow

import app.deal.base.BaseView

interface DealSearchFilterView : BaseView {
    fun showSearchFilter(query: String, refresh: Boolean)

    fun setSortOrder(order: Int)

    fun showModels(models: List<String>)
}
