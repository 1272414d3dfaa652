/*
 * Supplies the dropdown row layout to the year adapter, inflating it with the parent for layout
 * params but not attaching it, since the list attaches rows itself.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing.year

import android.content.Context
import android.view.View
import android.view.ViewGroup
import br.com.melrevia.android.apps.gardatra.R

class YearDropdownAdapter(context: Context, years: List<String>) : YearBaseAdapter(context, years) {

    override fun createView(parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.item_financing_year_dropdown, parent, false)
        return view
    }
}
