/*
 * Shows a list of text blocks, where each item is a list of strings. The first string is the
 * title, and the remaining strings are stacked as detail lines with the first one in bold.
 * addPercentages appends items and notifies only the new range.
 */
package app.lead.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.styleables.ViewIds
import app.deal.ui.toBoldSpan

import br.com.melrevia.android.apps.gardatra.R

class PercentageAdapter : RecyclerView.Adapter<PercentageAdapter.PercentageViewHolder>() {

    private lateinit var context: Context
    /**
     * Every inner list must hold at least one string, because bind reads index 0 without a check.
     */
    private val percentages = mutableListOf<List<String>>()

    fun addPercentages(percentageListString: List<List<String>>) {
        val index = percentages.size
        percentages.addAll(percentageListString)
        notifyItemRangeInserted(index, percentageListString.size)
    }

    override fun onBindViewHolder(holder: PercentageViewHolder, position: Int) {
        holder.bind(percentages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PercentageViewHolder {
        context = parent.context
        val viewItem =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_percentage_string, parent, false)
        return PercentageViewHolder(viewItem)
    }

    override fun getItemCount(): Int {
        return percentages.size
    }

    inner class PercentageViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * For ["A", "80%", "x"] the details become "80% \nx \n" with bold over the first 3
         * characters, the length of "80%". A one-element list clears the details so a recycled
         * card shows none.
         */
        fun bind(percentage: List<String>) {
            view.findViewById<TextView>(ViewIds.percentageTitleText).text = percentage[0]
            if (percentage.size > 1) {
                var text = ""
                for (i in percentage.subList(1, percentage.size)) {
                    text += "$i \n"
                }
                view.findViewById<TextView>(ViewIds.percentageDetailsText).text = text.toBoldSpan(percentage[1].length)
            } else {
                view.findViewById<TextView>(ViewIds.percentageDetailsText).text = ""
            }
        }
    }
}
