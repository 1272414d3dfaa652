/*
 * Screen for picking one of three improvement filters for deals, built on AbstractFilterActivity.
 * The base class gets its layout, titles and filter type from the overrides here. setupFilterViews
 * attaches a click listener to each of the three images. A click builds a new filter holding that
 * image's id and hands it, with the clicked view, to selectFilter.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements

import android.view.View
import android.widget.ImageView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class ImprovementsFilterActivity : AbstractFilterActivity() {

    private fun selectFewPictures(view: View) {
        selectFilter(view, FewPicturesFilter(R.id.fewPicturesImage))
    }

    private fun selectNoPicture(view: View) {
        selectFilter(view, NoPictureFilter(R.id.noPictureImage))
    }

    private fun selectNoDescription(view: View) {
        selectFilter(view, NoDescriptionFilter(R.id.noDescriptionImage))
    }

    override fun getFilterType(): FilterType {
        return FilterType.IMPROVEMENTS
    }

    /**
     * Each image must exist in the layout from getLayoutId, or setOnClickListener is called on
     * null.
     */
    override fun setupFilterViews() {
        findViewById<ImageView>(ViewIds.fewPicturesImage).setOnClickListener { selectFewPictures(it) }
        findViewById<ImageView>(ViewIds.noPictureImage).setOnClickListener { selectNoPicture(it) }
        findViewById<ImageView>(ViewIds.noDescriptionImage).setOnClickListener { selectNoDescription(it) }
    }

    override fun getHighlightTitleResId(): Int {
        return R.string.improvements
    }

    override fun getTitleResId(): Int {
        return R.string.filter_by_improvements
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_improvements
    }
}
