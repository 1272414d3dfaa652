/*
 * Shows four category images (super hot, financing in pre-analysis, approved and reproved) and
 * turns a tap on one into a category filter. setupFilterViews attaches a click listener to each
 * image. The handler builds the matching filter, tagged with that image's resource id, and passes
 * it with the tapped view to the base class's selectFilter. Adding a category needs a new filter
 * class, a handler here and a listener in setupFilterViews.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.leads.categories

import android.view.View
import android.widget.ImageView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class CategoriesFilterActivity : AbstractFilterActivity() {

    override fun getLayoutId(): Int
        = R.layout.activity_filter_categories

    override fun getTitleResId(): Int
        = R.string.filter_by_categories

    override fun getHighlightTitleResId(): Int
        {
            return R.string.lead_category
        }

    override fun getFilterType(): FilterType
        = FilterType.CATEGORY

    private fun onSuperHotClick(v: View) {
        selectFilter(v, SuperHotFilter(R.id.superHotImage))
    }

    private fun onFinancingPreAnalysisClick(v: View) {
        selectFilter(v, PreAnalysisFinancingFilter(R.id.financingPreAnalysisImage))
    }

    private fun onFinancingApprovedClick(v: View) {
        selectFilter(v, ApprovedFinancingFilter(R.id.financingApprovedImage))
    }

    private fun onFinancingReprovedClick(v: View) {
        selectFilter(v, ReprovedFinancingFilter(R.id.financingReprovedImage))
    }

    /**
     * Each listener passes the tapped view on unchanged, so selectFilter receives the same view
     * whose id the new filter is built with.
     */
    override fun setupFilterViews() {

        findViewById<ImageView>(ViewIds.superHotImage).setOnClickListener { v -> onSuperHotClick(v) }
        findViewById<ImageView>(ViewIds.financingPreAnalysisImage).setOnClickListener { v -> onFinancingPreAnalysisClick(v) }
        findViewById<ImageView>(ViewIds.financingApprovedImage).setOnClickListener { v -> onFinancingApprovedClick(v) }
        findViewById<ImageView>(ViewIds.financingReprovedImage).setOnClickListener { v -> onFinancingReprovedClick(v) }
    }
}
