/*
 * Callbacks the dashboard presenter drives: loading flags, results and errors for stock and dealer
 * stats, plus the pending-terms dialog.
 */
package br.com.melrevia.android.apps.gardatra.ui.dashboard

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.DealerStats
import br.com.melrevia.android.apps.gardatra.model.StockStats
import com.fasterxml.jackson.core.JsonProcessingException

interface DashboardView : BaseView {
    fun setStockStatsLoading(loading: Boolean)

    @Throws(JsonProcessingException::class)
    fun showTermsDialog()

    fun showStockStats(stats: StockStats)

    fun setDealerStatsLoading(loading: Boolean)

    fun onStockStatsError(e: Throwable)

    fun onDealerStatsError(throwable: Throwable)

    fun showDealerStats(it: DealerStats)
}
