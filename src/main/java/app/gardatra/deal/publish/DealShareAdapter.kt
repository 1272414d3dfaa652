/*
 * Lists deal publications in a RecyclerView, one row per entry, with each row showing only its
 * provider's logo. RecyclerView reads the row count from getItemCount, inflates rows in
 * onCreateViewHolder and fills them through bindDeal. getDealUrl reads the same list, so a row's
 * position maps to its deal link.
 */
package app.gardatra.deal.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.util.ImageUtils

class DealShareAdapter(private val publishes: List<DealPublish>) : RecyclerView.Adapter<DealShareAdapter.DealShareViewHolder>() {

    inner class DealShareViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bindDeal(dealPublish: DealPublish) = with(containerView) {
            val context = containerView.context
            // The logo drawable is chosen from the provider name, not stored on the publication.
            val logo = ImageUtils.getLogoResourceId(context, dealPublish.providerName)
            containerView.findViewById<ImageView>(ViewIds.providerLogo).setImageResource(logo)
        }
    }

    override fun getItemCount(): Int = publishes.size

    override fun onBindViewHolder(holder: DealShareViewHolder, position: Int) {
        holder.bindDeal(publishes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealShareViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_deal, parent, false)
        return DealShareViewHolder(view)
    }

    fun getDealUrl(position: Int): String {
        val dealPublish = publishes[position]
        // A null URL becomes an empty string, so callers must check for emptiness rather than
        // null; a position outside the list throws.
        return dealPublish.getCorrectDealURL() ?: ""
    }
}
