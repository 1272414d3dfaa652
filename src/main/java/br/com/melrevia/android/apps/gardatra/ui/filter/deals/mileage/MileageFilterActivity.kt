/*
 * Screen offering two mileage filters for deals, used or brand new, on top of
 * AbstractFilterActivity. The overrides give the base class its layout, its titles and the MILEAGE
 * type. setupFilterViews makes each image build its filter with its own image id and pass it to
 * selectFilter along with the clicked view.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.mileage

import android.view.View
import android.widget.ImageView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class MileageFilterActivity : AbstractFilterActivity() {

    private fun selectUsed(view: View) {
        selectFilter(view, UsedFilter(R.id.usedImage))
    }

    private fun selectNewCar(view: View) {
        selectFilter(view, NewCarFilter(R.id.brandNewImage))
    }

    override fun getFilterType(): FilterType {
        return FilterType.MILEAGE
    }

    override fun setupFilterViews() {
        findViewById<ImageView>(ViewIds.usedImage).setOnClickListener { selectUsed(it) }
        findViewById<ImageView>(ViewIds.brandNewImage).setOnClickListener { selectNewCar(it) }
    }

    override fun getHighlightTitleResId(): Int {
        return R.string.mileage
    }

    override fun getTitleResId(): Int {
        return R.string.filter_by_mileage
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_mileage
    }
}
