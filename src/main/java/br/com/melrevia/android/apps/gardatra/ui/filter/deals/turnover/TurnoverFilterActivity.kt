/*
 * Shows six turnover ranges as images. Tapping an image hands selectFilter a newly built filter
 * for that range, and the filter carries the image's view id. The overridden getters give the base
 * class its titles, filter type and layout. setupFilterViews attaches one click listener per
 * image.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover

import android.view.View
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import kotlinx.android.synthetic.main.activity_filter_turnover.*

class TurnoverFilterActivity : AbstractFilterActivity() {

    // Each handler builds a fresh filter with the id of the image that triggers it, so the
    // filter's viewId always names the tapped view.
    private fun onZeroToFifteenDaysClick(view: View) {
        selectFilter(view, ZeroToFifteenDaysTurnoverFilter(R.id.zeroToFifteenDaysTurnoverImage))
    }

    private fun onFifteenToThirtyDaysClick(view: View) {
        selectFilter(view, FifteenToThirtyDaysTurnoverFilter(R.id.fifteenToThirtyDaysTurnoverImage))
    }

    private fun onThirtyToFourtyFiveDaysClick(view: View) {
        selectFilter(view, ThirtyToFourtyFiveDaysTurnoverFilter(R.id.thirtyToFourtyFiveDaysImage))
    }

    private fun onFourtyFiveToSixtyDaysClick(view: View) {
        selectFilter(view, FourtyFiveToSixtyDaysTurnoverFilter(R.id.fourtyFiveToSixtyDaysImage))
    }

    private fun onSixtyToNinetyDaysClick(view: View) {
        selectFilter(view, SixtyToNinetyDaysTurnoverFilter(R.id.sixtyToNinetyDaysImage))
    }

    private fun onOverNinetyDaysClick(view: View) {
        selectFilter(view, OverNinetyDaysTurnoverFilter(R.id.overNinetyDaysImage))
    }

    override fun getTitleResId(): Int = R.string.filter_by_turnover

    override fun getHighlightTitleResId(): Int = R.string.turnover

    // Matches the TURNOVER type that FifteenToThirtyDaysTurnoverFilter declares for itself.
    override fun getFilterType(): FilterType = FilterType.TURNOVER

    // The synthetic view properties used in setupFilterViews are resolved from this layout, so the
    // layout inflated must be this one.
    override fun getLayoutId(): Int = R.layout.activity_filter_turnover

    // Each lambda passes the clicked view, as it, on to its handler, which then passes it to
    // selectFilter together with the new filter.
    override fun setupFilterViews() {
        zeroToFifteenDaysTurnoverImage.setOnClickListener { onZeroToFifteenDaysClick(it) }
        fifteenToThirtyDaysTurnoverImage.setOnClickListener { onFifteenToThirtyDaysClick(it) }
        thirtyToFourtyFiveDaysImage.setOnClickListener { onThirtyToFourtyFiveDaysClick(it) }
        fourtyFiveToSixtyDaysImage.setOnClickListener { onFourtyFiveToSixtyDaysClick(it) }
        sixtyToNinetyDaysImage.setOnClickListener { onSixtyToNinetyDaysClick(it) }
        overNinetyDaysImage.setOnClickListener { onOverNinetyDaysClick(it) }
    }
}
