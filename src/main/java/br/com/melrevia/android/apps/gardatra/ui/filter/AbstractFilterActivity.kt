/*
 * Base screen for picking one filter option: subclasses supply the title texts, filter type and
 * option views, while this class tracks the selected option view and returns the choice. onCreate
 * wires close, apply and clear, then re-selects any filter passed in the launching intent. Apply
 * finishes with RESULT_OK, always putting filter_type and adding the filter only when an option is
 * selected or it is a date filter.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import br.com.melrevia.android.apps.gardatra.util.ImageViewKt as ImageViewUtils
import br.com.melrevia.android.apps.gardatra.util.SpannableTextKt as SpannableUtils

abstract class AbstractFilterActivity : BaseActivity() {

    private var selectedView: View? = null
    protected var selectedFilter: Parcelable? = null
        private set

    abstract fun getTitleResId(): Int
    abstract fun getHighlightTitleResId(): Int
    abstract fun getFilterType(): FilterType
    abstract fun setupFilterViews()

    override fun initViews() {

    }

    /**
     * Colours from the first match of the highlight text to the title's end; e.g. "Filter by date"
     * with "date" spans 10 to 14. With no match, indexOf gives -1 and the title is left unchanged.
     */
    private fun highlightTitle() {
        val title = getString(getTitleResId())
        val stringToHighlight = getString(getHighlightTitleResId())
        val start = title.indexOf(stringToHighlight)
        val end = title.length
        if (start > -1 && start < title.length) {
            val spannableTitle = SpannableUtils.highlightText(this, title, R.color.colorPrimary, start, end)
            findViewById<TextView>(R.id.titleText).text = spannableTitle
        }
    }

    /**
     * selectedFilter is kept, so applyFilter afterwards returns it only if it is a date filter.
     */
    private fun resetSelectedView() {
        selectedView?.let {
            ImageViewUtils.setTintedBackground(this, it as ImageView, R.drawable.circle_background, R.color.black)
        }
        selectedView = null
    }

    private fun applyFilter() {
        val result = Intent()
        result.putExtra("filter_type", getFilterType())
        selectedFilter?.let { filter ->
            if (selectedView != null || (filter as AbstractFilter<*>).type == FilterType.DATE) {
                result.putExtra("filter", filter)
            }
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    // Date filters have no option view, so they stay selected without one
    protected fun selectFilter(view: View?, filter: Parcelable) {
        toggleViewSelection(view)
        // Checked after the toggle, so tapping the selected option again also drops the filter.
        selectedFilter = if (selectedView != null || (filter as AbstractFilter<*>).type == FilterType.DATE)
            filter else null
    }

    private fun restoreFilter(filter: AbstractFilter<*>) {
        // IntervalDateFilter gets a null view instead of a lookup by viewId.
        val view = if (filter is IntervalDateFilter) null else findViewById<ImageView>(filter.viewId)
        selectFilter(view, filter)
    }

    private fun bindViews() {
        findViewById<ImageView>(R.id.closeImage).setOnClickListener { finish() }
        findViewById<Button>(R.id.applyButton).setOnClickListener { applyFilter() }
        findViewById<TextView>(R.id.clearText).setOnClickListener { resetSelectedView() }
        setupFilterViews()
        highlightTitle()
    }

    /**
     * Ids are compared: tapping the selected view deselects it, another view moves the highlight,
     * and a null view with nothing selected leaves nothing selected.
     */
    private fun toggleViewSelection(view: View?) {
        selectedView?.let {
            if (it is ImageView) {
                ImageViewUtils.setTintedBackground(this, it, R.drawable.circle_background, R.color.black)
            }
        }

        selectedView = if (view?.id != selectedView?.id) {
            ImageViewUtils.setTintedBackground(this, view as ImageView, R.drawable.circle_background_dark, R.color.white)
            view
        } else {
            null
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        if (intent.hasExtra("filter")) {
            val filter = intent.getParcelableExtra<Parcelable>("filter")
            selectedFilter = filter
            restoreFilter(filter as AbstractFilter<*>)
        }
    }

}
