/*
 * Declares the callbacks a car chooser reports to: a chosen brand, a trim or plan picked together
 * with its id, an expandable item opening or closing, and loading starting or ending.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import br.com.melrevia.android.apps.gardatra.model.Plan
import br.com.melrevia.android.apps.gardatra.model.Trim
import com.hendraanggrian.widget.ExpandableItem

/**
 * Listener for car brand, trim and plan selection events.
 */
interface CarSelectionListener {

    fun onBrandSelected(brand: String)

    fun onItemExpandChanged(
        item: ExpandableItem,
        isExpanded: Boolean
    )

    fun onLoadingChanged(isLoading: Boolean)

    fun onTrimSelected(
        carModelTrimId: String,
        trim: Trim
    )

    fun onPlanSelected(
        planId: String,
        plan: Plan
    )
}
