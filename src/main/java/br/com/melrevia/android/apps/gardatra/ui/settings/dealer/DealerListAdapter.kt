/*
 * Backs a RecyclerView list of dealers, keeping a full list and a filtered copy and showing a
 * check mark on the selected row. setDealers replaces both lists. filter matches names on an io
 * thread, then on the main thread swaps in the matches, moves the selection to the same dealer's
 * new index, redraws and calls the callback. The selected position always indexes the filtered
 * list.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings.dealer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Dealer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.item_dealer_list.view.*

class DealerListAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<DealerListAdapter.DealerViewHolder>() {

    // Full set of dealers, changed only by setDealers and used as the source for every filter.
    private val dealers = mutableListOf<Dealer>()
    // Rows actually shown: getItemCount, binding and getDealer all index into this list.
    private val filteredDealers = mutableListOf<Dealer>()
    // Index into filteredDealers, or -1 for no selection.
    private var selectedPosition = -1

    override fun getItemCount(): Int = filteredDealers.size

    inner class DealerViewHolder(private val rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        fun bind(dealer: Dealer, selected: Boolean) = with(rootView) {
            tvDealerName.text = dealer.name
            imgCheck.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    fun setDealers(dealers: List<Dealer>) {
        this.dealers.clear()
        this.dealers.addAll(dealers)
        this.filteredDealers.clear()
        this.filteredDealers.addAll(dealers)
        notifyDataSetChanged()
    }

    fun filter(text: String, callback: FilterCallback) {
        val list = mutableListOf<Dealer>()
        Observable.just(list)
                .subscribeOn(Schedulers.io())
                .map { filterDealers(text, list)
                }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result: Any ->
                            val selected = getDealer(selectedPosition)
                            // The selected dealer is read before clearing so it can be found
                            // again: if it moves from row 3 to row 0 the selection becomes 0, and
                            // if it is filtered out indexOf gives -1.
                            filteredDealers.clear()
                            filteredDealers.addAll(list)
                            selectedPosition = if (selected == null) -1 else filteredDealers.indexOf(selected)
                            onFilterFinished(callback, result)
                        }
    }

    private fun onFilterFinished(callback: FilterCallback, result: Any) {
        notifyDataSetChanged()
        callback.onComplete()
    }

    private fun filterDealers(text: String, filteredDealers: MutableList<Dealer>): Any {
        filteredDealers.clear()
        // Empty text shows every dealer.
        if (text.isEmpty()) {
            return filteredDealers.addAll(dealers)
        } else {
            // Case-insensitive substring match, so "ana" matches "Banana".
            dealers.forEach { dealer ->
                if (dealer.name.toLowerCase().contains(text.toLowerCase())) {
                    filteredDealers.add(dealer)
                }
            }
        }
        return Unit
    }

    fun getDealer(position: Int): Dealer? = when {
        // Valid range is 0 to size minus 1; anything else, including -1, gives null.
        position >= 0 && position <= filteredDealers.size - 1 -> filteredDealers[position]
        else -> null
    }

    override fun onBindViewHolder(holder: DealerViewHolder, position: Int) =
            holder.bind(filteredDealers[position], selectedPosition == position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DealerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dealer_list, parent, false))

    fun setSelectedPosition(position: Int) {
        if (position >= 0 && position <= dealers.size - 1) {
            // The old row is redrawn first to hide its check mark, then the new row to show it.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(position)
        }
    }

    // Called on the main thread after the list has been redrawn.
    interface FilterCallback {
        fun onComplete()
    }
}
