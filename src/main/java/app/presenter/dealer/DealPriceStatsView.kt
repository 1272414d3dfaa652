/*
 * Screen contract that receives loaded price stats and loading-state toggles.
 */
package app.presenter.dealer

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.PriceStats

interface DealPriceStatsView : BaseView {
    fun showPriceStats(priceStats: PriceStats)

    fun showLoading(show: Boolean)
}
