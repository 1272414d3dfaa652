/*
 * RecyclerView adapter that appends Lead items and renders each one as a row with a title and a
 * message, hiding the divider under the final item.
 */
package app.lead.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Lead

class LeadAdapter : RecyclerView.Adapter<LeadAdapter.LeadViewHolder>() {

    private val items = mutableListOf<Lead>()

    /**
     * Appends after the current items and notifies only that range, starting at the old size; for
     * example, 3 existing items plus 2 new ones notifies positions 3 and 4.
     */
    fun addItems(leads: List<Lead>) {
        val size = items.size
        items.addAll(leads)
        notifyItemRangeInserted(size, leads.size)
    }

    override fun onBindViewHolder(holder: LeadViewHolder, position: Int) {
        items[position].let {
            holder.bind(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadViewHolder {
        return LeadViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_lead_detail,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so that bind can read the adapter's items to find the last row.
     */
    inner class LeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(lead: Lead) {
            with(itemView) {
                // Equality with the final list item marks this as the bottom row, which shows no
                // divider.
                if (items.last() == lead) {
                    findViewById<View>(ViewIds.leadDivider).visibility = View.GONE
                } else {
                    findViewById<View>(ViewIds.leadDivider).visibility = View.VISIBLE
                }

                findViewById<TextView>(ViewIds.title).text = lead.title

                // A null or empty message falls back to fixed placeholder text instead of a blank
                // line.
                if (lead.message.isNullOrEmpty()) {
                    findViewById<TextView>(ViewIds.leadMessage).text = "Sem mensagem"
                } else {
                    findViewById<TextView>(ViewIds.leadMessage).text = lead.message
                }
            }
        }
    }
}
