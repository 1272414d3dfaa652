package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Deal

interface DealsView : BaseView {

    /**
     * Apresenta a lista de deals.
     */
    fun showSearchResults(deals: MutableList<Deal>)

    /**
     * Apresenta a lista de deals recomendados.
     */
    fun showRecommendedDeals(deals: MutableList<Deal>)

    fun showLoading(show: Boolean)
}
