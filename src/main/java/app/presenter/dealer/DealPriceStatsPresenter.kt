/*
 * Contract for a presenter that loads price statistics for a deal.
 */
package app.presenter.dealer

import app.deal.base.Presenter

interface DealPriceStatsPresenter : Presenter<DealPriceStatsView> {
    fun loadPriceStats(dealId: Long, modelYear: Int, manufacturingYear: Int)
}
