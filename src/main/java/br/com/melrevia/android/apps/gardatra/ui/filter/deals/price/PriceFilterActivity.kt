/*
 * Price filter screen that gives AbstractFilterActivity its layout, filter type and title strings,
 * and links four images to the filter objects chosen through them.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.price

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import kotlinx.android.synthetic.main.activity_filter_price.*

class PriceFilterActivity: AbstractFilterActivity() {
    override fun getLayoutId(): Int = R.layout.activity_filter_price
    override fun getFilterType() = FilterType.PRICE
    override fun getTitleResId(): Int = R.string.filter_by_price
    override fun getHighlightTitleResId(): Int = R.string.price

    override fun setupFilterViews() {
        // Each click builds a new filter whose viewId is the clicked image's id, which is the
        // value that filter later writes to a Parcel. It then hands both the view and the filter
        // to selectFilter.
        belowAveragePriceImage.setOnClickListener { selectFilter(it, BelowAveragePriceFilter(R.id.belowAveragePriceImage)) }
        averagePriceImage.setOnClickListener { selectFilter(it, AveragePriceFilter(R.id.averagePriceImage)) }
        aboveAveragePriceImage.setOnClickListener { selectFilter(it, AboveAveragePriceFilter(R.id.aboveAveragePriceImage)) }
        noPriceImage.setOnClickListener { selectFilter(it, NoPriceFilter(R.id.noPriceImage)) }
    }
}
