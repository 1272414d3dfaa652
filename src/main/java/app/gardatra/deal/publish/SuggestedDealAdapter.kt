/*
 * Displays a list of SearchResult rows, each with a name and an image loaded through imageLoader,
 * and sends taps to listener. Assigning a new list to searchResults calls dispatchDiff with the
 * old and new lists, matching items by id, so callers replace the list rather than change it in
 * place. Holders store no item and look it up by adapter position when clicked.
 */
package app.gardatra.deal.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deal.flow.SearchResultListener
import app.deal.image.ImageLoader
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.util.DiffHelper
import kotlin.properties.Delegates

class SuggestedDealAdapter(private val imageLoader: ImageLoader, private val listener: SearchResultListener) : RecyclerView.Adapter<SuggestedDealAdapter.SuggestedDealViewHolder>(), DiffHelper {

    // items are the same when their ids are equal
    var searchResults: List<SearchResult> by Delegates.observable(emptyList<SearchResult>()) { _, oldResultList: List<SearchResult>, newResultList: List<SearchResult> -> this.dispatchDiff<SearchResult>(oldResultList, newResultList) { o, n -> o.id == n.id } }

    inner class SuggestedDealViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView), View.OnClickListener {

        fun bindResult(searchResult: SearchResult) {

            containerView.findViewById<TextView>(ViewIds.trimName).text = searchResult.name
            // When imageUrl is null an empty string is passed, so a load is still issued through
            // imageLoader on every bind.
            imageLoader.loadImage(searchResult.imageUrl ?: "", containerView.findViewById<ImageView>(ViewIds.trimImage))
            // The holder itself is the click listener; it is set again on each bind, and the item
            // is resolved only when a click happens.
            containerView.setOnClickListener(this)

        }

        override fun onClick(view: View?) {
            val position = adapterPosition
            // NO_POSITION is returned while the item is being removed or the data changed without
            // a new layout; the click is then ignored.
            if (position == RecyclerView.NO_POSITION) return
            val searchResult = getSearchResult(position)
            listener.onSearchResult(searchResult)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until searchResults.size.
     */
    fun getSearchResult(position: Int): SearchResult = searchResults[position]

    override fun getItemCount(): Int = searchResults.size

    override fun onBindViewHolder(holder: SuggestedDealViewHolder, position: Int) {
        holder.bindResult(searchResults[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedDealViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_suggested_deal, parent, false)
        return SuggestedDealViewHolder(view)
    }
}
