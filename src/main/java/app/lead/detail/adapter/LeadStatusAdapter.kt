/*
 * Shows a list of lead statuses in a RecyclerView, one row per status: each row is inflated from
 * item_lead_status, and binding writes the status text and color into it.
 */
package app.lead.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.styleables.ViewIds

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.LeadStatus

class LeadStatusAdapter(private val statuses: List<LeadStatus>) :
    RecyclerView.Adapter<LeadStatusAdapter.LeadStatusViewHolder>() {

    override fun onBindViewHolder(holder: LeadStatusViewHolder, position: Int) {
        val status = statuses[position]
        holder.bind(status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadStatusViewHolder {
        // Passing the parent gives the row its layout params, while false leaves attaching the row
        // to the RecyclerView.
        val viewItem =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_lead_status,
                    parent,
                    false
                )
        return LeadStatusViewHolder(viewItem)
    }

    override fun getItemCount(): Int {
        // The list's size bounds the positions passed to onBindViewHolder.
        return statuses.size
    }

    inner class LeadStatusViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        fun bind(status: LeadStatus) {
            // The row's text view is looked up by ViewIds.statusText each time a row is bound.
            containerView.findViewById<TextView>(ViewIds.statusText).setTextColor(status.color)
            containerView.findViewById<TextView>(ViewIds.statusText).text = status.status
        }
    }
}
