/*
 * Shows a filter as a chip-like TextView. Setting filter stores it and writes its label. A date
 * interval is shown only when both ends are present. Selection state repaints the background and
 * text color.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import kotlin.properties.Delegates

class FilterBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TextView(context, attrs, defStyleAttr), View.OnClickListener {
    private var currentFilter: AbstractFilter<*>? = null

    /**
     * Holds whatever text the view had when it was built, such as text from XML attributes. It is
     * shown when there is no filter or when a date range is incomplete.
     */
    private var emptyText: String = text.toString()

    /**
     * Delegates.observable runs the callback on every assignment, even to the same value, so each
     * set repaints. The initial false does not trigger it.
     */
    private var itemSelected: Boolean by Delegates.observable(false) { _, _, _ -> updateAppearance() }

    var filter: AbstractFilter<*>?
        get() = currentFilter
        set(value) {
            currentFilter = value
            val text = when (value) {
                null -> emptyText
                is IntervalDateFilter -> {
                    // If either the start date or the end date is empty, the chip falls back to
                    // emptyText.
                    if (value.startDate.isNotEmpty() && value.endDate.isNotEmpty()) {
                        context.resources.getString(R.string.from_date_to_date,
                                value.startDate, value.endDate)
                    } else emptyText
                }
                else -> context.resources.getString(value.getLabelResId())
            }
            setText(text)
        }

    private fun updateAppearance() {
        val drawable = if (itemSelected) R.drawable.chip_rounded_selected_border
        else R.drawable.chip_rounded_border
        setBackgroundResource(drawable)

        val color = ContextCompat.getColor(context, if (itemSelected) R.color.colorPrimary else R.color.white)
        setTextColor(color)
    }

    // Clears the filter and the selection; the shown text is left as it is
    fun reset() {
        currentFilter = null
        itemSelected = false
    }

    fun setItemSelection(itemSelected: Boolean) {
        this.itemSelected = itemSelected
    }

    /**
     * A click only selects the chip. It is deselected only through setItemSelection(false) or
     * reset.
     */
    override fun onClick(view: View?) {
        itemSelected = true
    }

}
