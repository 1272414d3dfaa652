/*
 * Renders terms into RecyclerView rows, each showing the capitalized name, the creation date, a
 * status label and the description. The status label and its color come from the single status
 * given to the adapter, so every row in one adapter shows the same status. Taps on a row's holder
 * layout are forwarded to the click listener with that row's term.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.model.TermsStatusEnum
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsClickListener
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import java.util.Locale

/**
 * The list is read as given and not changed here, so showing another set of terms means building a
 * new adapter, as the list fragment does in showTerms.
 */
class TermsAdapter(
    private val list: List<Terms>,
    private val context: Context,
    private val status: TermsStatusEnum,
    private val itemClickCallback: TermsClickListener
) : RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_terms_layout, parent, false)
        return TermsViewHolder(view)
    }

    override fun getItemCount() = list.size

    inner class TermsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(term: Terms) {
            // capitalize upper-cases only the first character, so a name like "uso de dados" is
            // shown as "Uso de dados".
            view.findViewById<TextView>(R.id.item_terms_title).text = term.termName.capitalize()
            // The creation date is shown as day, month and four-digit year separated by slashes,
            // formatted with a Brazilian Portuguese locale.
            view.findViewById<TextView>(R.id.item_terms_last_update)
                .text = FormatUtils.formatDate(term.termCreationDate,"dd/MM/yyyy", Locale("pt", "BR"))
            // The branch follows the adapter-wide status, not a field of the term: OPEN rows get
            // the open label in red, CLOSED rows the closed label in green.
            when (status) {
                TermsStatusEnum.OPEN -> {
                    view.findViewById<TextView>(R.id.item_terms_status).text =
                        view.context.getString(R.string.open_term_status)
                    view.findViewById<TextView>(R.id.item_terms_status)
                        .setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.red
                            )
                        )
                }
                TermsStatusEnum.CLOSED -> {
                    view.findViewById<TextView>(R.id.item_terms_status).text =
                        view.context.getString(R.string.closed_term_status)
                    view.findViewById<TextView>(R.id.item_terms_status)
                        .setTextColor(ContextCompat.getColor(view.context, R.color.green))
                }
            }
            view.findViewById<TextView>(R.id.item_terms_body).text = term.termDescription

            // The listener is set again on every bind, replacing the one left from the term this
            // recycled holder showed before, so a tap reports the term currently displayed.
            view.findViewById<ConstraintLayout>(R.id.item_terms_holder)
                .setOnClickListener {
                    onItemClick(term)
                }
        }

        private fun onItemClick(term: Terms) {
            itemClickCallback.onTermClick(term)
        }
    }
}
