/*
 * Fills a RecyclerView with deal publish entries. onCreateViewHolder inflates
 * item_plan_deal_adapter rows, and onBindViewHolder hands the entry at each position to
 * DealViewHolder.bind, which sets the provider logo and picks the status icon from the status
 * text. The publishes list is only read by position and size, so the adapter shows it as given.
 */
package app.gardatra.deal.publish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.util.ImageUtils
import java.util.Locale

/**
 * @see item_plan_deal_adapter.xml
 */
class DealPublishAdapter(
    private val context: Context,
    private val publishes: List<DealPublish>) : RecyclerView.Adapter<DealPublishAdapter.DealViewHolder>() {

    override fun onBindViewHolder(viewHolder: DealViewHolder, position: Int) {
        viewHolder.bind(publishes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_plan_deal_adapter, parent, false)
        return DealViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count is the list size, so every position from zero up to size minus one indexes
        // publishes directly in onBindViewHolder.
        return publishes.size
    }

    /**
     * Declared inner so bind can use the adapter's context to look up logos and colors.
     */
    inner class DealViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        fun bind(dealPublish: DealPublish) {
            // The logo resource is found by provider name through ImageUtils, using the adapter's
            // context.
            val logo = ImageUtils.getLogoResourceId(context, dealPublish.providerName)
            containerView.findViewById<ImageView>(ViewIds.providerLogo).setImageResource(logo)
            // The icon is made visible before the status switch because rows are reused. A row
            // that last showed an "ok" entry has its icon GONE, and without this reset it would
            // stay hidden for a later waiting or error entry.
            containerView.findViewById<ImageView>(ViewIds.statusIcon).visibility = View.VISIBLE
            // The status is compared in lower case using the default locale, so "OK" and "ok" both
            // reach the first branch. An unknown value leaves the icon visible with whatever image
            // it already had.
            when (dealPublish.status.lowercase(Locale.getDefault())) {
                "ok" -> {
                    containerView.findViewById<ImageView>(ViewIds.statusIcon).visibility = View.GONE
                }
                "wait", "waiting", "waiting_for_publisher" -> containerView.findViewById<ImageView>(ViewIds.statusIcon).setImageResource(R.drawable.ic_access_time_black_36dp)
                "error" -> {
                    containerView.findViewById<ImageView>(ViewIds.statusIcon).setImageResource(R.drawable.ic_round_warning_24px)
                    // A red tint on the warning drawable marks an error status.
                    containerView.findViewById<ImageView>(ViewIds.statusIcon).setColorFilter(ContextCompat.getColor(context, R.color.red))
                }
                "not_published" -> {
                    containerView.findViewById<ImageView>(ViewIds.statusIcon).setImageResource(R.drawable.ic_round_warning_24px)
                    // The same warning drawable tinted yellow marks not_published.
                    containerView.findViewById<ImageView>(ViewIds.statusIcon).setColorFilter(ContextCompat.getColor(context, R.color.yellow))
                }
                else -> {
                    // No action
                }
            }
        }
    }
}
