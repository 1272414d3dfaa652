/*
 * Shows a list of Description items as toggleable chips in a RecyclerView and tracks which are
 * selected. Selection lives in each Description's own selected flag, so anyone holding the same
 * objects sees the same state. Text matching and taps set the flag, binding and taps restyle from
 * it, and getSelectedDescriptions reads it back.
 */
package app.gardatra.deal.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deal.ui.setBackgroundAndTextColor
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Description

class ChipListAdapter(private val descriptions: List<Description>) : RecyclerView.Adapter<ChipListAdapter.ChipViewHolder>() {

    /**
     * Only adds selections: a description is marked when its whole name appears in text, e.g.
     * "garage, pool" selects a chip named "pool". Matching is case-sensitive, and blank text
     * changes nothing.
     */
    fun filterDescriptions(text: String) {
        if (text.isNotBlank()) {
            for (description in descriptions) {
                if (text.contains(description.name)) {
                    description.selected = true
                }
            }

            // Full refresh because any number of rows may have changed.
            notifyDataSetChanged()
        }
    }

    fun getDescription(position: Int): Description = descriptions[position]

    /**
     * Builds a fresh list in adapter order on each call, which is empty when nothing is selected.
     */
    fun getSelectedDescriptions(): List<Description> {
        val selectedDescriptions = mutableListOf<Description>()

        descriptions.forEach {
            if (it.selected) {
                selectedDescriptions.add(it)
            }
        }
        return selectedDescriptions
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(descriptions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_chip, parent, false)
        return ChipViewHolder(view)
    }

    override fun getItemCount(): Int = descriptions.size

    inner class ChipViewHolder(val containerView: View) : View.OnClickListener, RecyclerView.ViewHolder(containerView) {

        private fun styleChip(description: Description, viewDescription: View) {
            // Selected chips get white text on the dark primary colour, and unselected ones get
            // black text on light gray.
            val color = if (description.selected) R.color.white else R.color.black
            val background = if (description.selected) R.color.colorPrimaryDark else R.color.light_gray

            viewDescription.findViewById<TextView>(ViewIds.chipText).setBackgroundAndTextColor(background, color)
        }

        fun bind(equipment: Description) {
            itemView.findViewById<TextView>(ViewIds.chipText).text = equipment.name

            styleChip(equipment, itemView)

            itemView.setOnClickListener(this)
        }

        /**
         * Flips the flag of the row at the holder's current position and restyles only the tapped
         * view, without notifying the adapter.
         */
        override fun onClick(view: View?) {
            view?.let {
                val description = getDescription(adapterPosition)
                description.selected = !description.selected
                styleChip(description, it)
            }
        }

    }
}
