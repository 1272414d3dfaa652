/*
 * View contract for price statistics. It receives PriceStats, a DealPositionProcessor for the
 * position, a price mode with its PriceSource and an Int priceFailed, and two loading toggles.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.model.PriceStats

interface DealPriceStatsView : BaseView {
    fun showPriceStats(priceStats: PriceStats)

    fun showPosition(priceStats: DealPositionProcessor)

    fun setLoading(show: Boolean)

    fun showPriceMode(show: Boolean, source: PriceSource, priceFailed: Int)

    fun showLoading(show: Boolean)
}
