/*
 * RecyclerView adapter that appends financing leads and renders each one as a row with a title, a
 * one-line financing summary and a message, hiding the divider under the final item. Appending
 * notifies only the new range, starting at the old item count.
 */
package app.lead.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.util.FormatUtils

class LeadFinancingAdapter : RecyclerView.Adapter<LeadFinancingAdapter.FinancingViewHolder>() {

    private val items = mutableListOf<Lead>()
    private var context : Context? = null

    fun addItems(financing : List<Lead>){
        val size = items.size
        items.addAll(financing)
        notifyItemRangeInserted(size, financing.size)
    }

    override fun onBindViewHolder(holder: FinancingViewHolder, position: Int) {
        items[position].let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancingViewHolder {
        context = parent.context
        return FinancingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_lead_detail_finacing,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class FinancingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(financing: Lead) {
            with(itemView) {
                // Equality with the final list item marks this as the bottom row, which shows no
                // divider.
                if (items.last() == financing) {
                    findViewById<View>(ViewIds.financingDivider).visibility = View.GONE
                } else {
                    findViewById<View>(ViewIds.financingDivider).visibility = View.VISIBLE
                }
                // A missing down payment is formatted as a price of 0 rather than left out.
                val inputInstallments =
                    FormatUtils.formatPrice(financing.financingInputValue?.toLong() ?: 0)
                // A missing installment count leaves that slot empty in the summary.
                val numberInstallments = financing.financingInstallmentsNumber?.toString() ?: ""

                // Inside with(itemView), context resolves to the row view's context, which
                // supplies the fallback text when there is no installment value.
                val valueInstallments = financing.financingInstallmentsValue?.let {
                    FormatUtils.formatPrice(it.toLong())
                } ?: context.getString(R.string.no_installments_value)


                findViewById<TextView>(ViewIds.title).text = financing.title
                // Built as down payment + count x de installment; for example, a count of 12 gives
                // the formatted down payment + 12 x de the formatted installment value.
                findViewById<TextView>(ViewIds.financingInfo).text =
                    "$inputInstallments + $numberInstallments x de $valueInstallments"

                // A null or empty message shows fixed placeholder text.
                if (financing.message.isNullOrEmpty()) {
                    findViewById<TextView>(ViewIds.financingMessage).text = "Sem mensagem"
                } else {
                    findViewById<TextView>(ViewIds.financingMessage).text = financing.message
                }
            }
        }
    }
}
