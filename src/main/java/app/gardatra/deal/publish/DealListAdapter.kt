/*
 * Feeds a RecyclerView of deal rows from two lists: the full deals list and a filtered copy.
 * filterActive chooses which list getItemCount, getDeal and onBindViewHolder read. Callers change
 * the lists through addDeals, replaceDeals, setDeals or the clear methods, which record
 * previousSize; they then call applyPendingChanges to send the matching insert, remove and change
 * notifications. Each DealViewHolder fills its row from a Deal, including a nested publisher list
 * and a price color picked by the price filters. A long press starts selection mode, where clicks
 * toggle entries in selectedDealIds and report the count to dealContract instead of opening the
 * deal.
 */
package app.gardatra.deal.publish

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deal.base.ScrollDirection
import app.deal.flow.DealListView
import app.deal.image.ImageLoader
import app.deal.ui.applyScrollAnimation
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.AboveAveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.AveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.BelowAveragePriceFilter
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import java.util.ConcurrentModificationException

/**
 * layoutManager is used to reach row views that are on screen, so selection changes can update
 * their check marks without a rebind. plansHidden hides the publisher list in every row.
 */
class DealListAdapter(private val context: Context,
                      private val imageDownloader: ImageLoader,
                      private val dealContract: DealListView,
                      private val layoutManager: LinearLayoutManager,
                      private val plansHidden: Boolean) : RecyclerView.Adapter<DealListAdapter.DealViewHolder>() {

    /**
     * Image size in whole pixels, read from dimension resources in init and passed to every
     * resized picture load.
     */
    private val imageWidth: Int
    private val imageHeight: Int
    private val deals: MutableList<Deal> = arrayListOf()
    /**
     * Holds filter results and is only read while filterActive is true.
     */
    private val filteredDeals: MutableList<Deal> = arrayListOf()
    /**
     * Maps adapter position to deal id for each selected row. bind reads it to decide whether a
     * row's check mark shows, so entries survive rebinding until cleared.
     */
    private val selectedDealIds: SparseArray<String> = SparseArray()
    /**
     * Reassigned by every bind that has publishes, so it always refers to the adapter most
     * recently built by any holder.
     */
    private lateinit var plansAdapter: DealPublishAdapter

    private var selectionMode: Boolean = false
    private var filterActive: Boolean = false
    /**
     * Set by list replacements so applyPendingChanges also refreshes rows that kept their
     * positions.
     */
    private var pendingChanges: Boolean = false
    /**
     * Item count before the latest list change, which applyPendingChanges compares with the
     * current count.
     */
    private var previousSize: Int = 0

    /**
     * Passed to the scroll animation on each bind.
     */
    var sortOrder: ScrollDirection = ScrollDirection.DOWN

    init {
        imageWidth = context.resources.getDimension(R.dimen.item_deal_image_width).toInt()
        imageHeight = context.resources.getDimension(R.dimen.item_deal_image_height).toInt()
    }

    /**
     * Appends without setting pendingChanges, so applyPendingChanges only reports the inserted
     * range.
     */
    fun addDeals(deals: List<Deal>) {
        previousSize = this.deals.size
        this.deals.addAll(deals)
    }

    fun clearDeals() {
        previousSize = this.deals.size
        this.deals.clear()
    }

    /**
     * The inequality check keeps the list intact when the caller passes filteredDeals itself,
     * since clear() would empty it before addAll. It also skips the copy when the contents are
     * already equal.
     */
    fun setDeals(deals: List<Deal>) {
        pendingChanges = true
        previousSize = filteredDeals.size

        if (filteredDeals != deals) {
            with(filteredDeals) {
                clear()
                addAll(deals)
            }
        }

        // From here on, count, binding and getDeal use the filtered list.
        filterActive = true
    }

    fun replaceDeals(deals: List<Deal>) {
        previousSize = this.deals.size
        with(this.deals) {
            clear()
            addAll(deals)
        }
        pendingChanges = true
    }

    fun exitSelectionMode() {
        selectionMode = false
        clearSelectionViews()
    }

    fun clearSelectedDealIds() {
        selectedDealIds.clear()
    }

    fun clearFilteredDeals() {
        previousSize = filteredDeals.size
        filteredDeals.clear()
        pendingChanges = true
        // With the filter off, the next applyPendingChanges compares previousSize (filtered size)
        // against deals.size.
        filterActive = false
    }

    /**
     * Any failed lookup, such as a position outside the active list, yields an empty Deal()
     * instead of throwing.
     */
    fun getDeal(position: Int): Deal {
        return try {
            (if (filterActive) filteredDeals else deals)[position]
        } catch (exception: Exception) {
            Deal()
        }

    }
    /**
     * Returns the live full list, not the filtered one and not a copy.
     */
    fun getDeals(): List<Deal> {
        return deals
    }
    fun getSelectedDealIdsMap(): SparseArray<String> {
        return selectedDealIds
    }

    /**
     * Turns the size change since the last list update into notifications. For example,
     * previousSize 10 and size 15 inserts range (10, 5) and, if pendingChanges, changes (0, 10).
     * previousSize 15 and size 10 removes (10, 5) and changes (0, 10). Equal sizes change every
     * row.
     */
    fun applyPendingChanges() {
        val size = if (filterActive) filteredDeals.size else deals.size

        when {
            previousSize > size -> {
                notifyItemRangeRemoved(size, previousSize - size)
                if (pendingChanges)
                    notifyItemRangeChanged(0, size)
            }

            previousSize < size -> {
                notifyItemRangeInserted(previousSize, size - previousSize)
                if (pendingChanges)
                    notifyItemRangeChanged(0, previousSize)
            }

            else -> notifyItemRangeChanged(0, previousSize)
        }

        // Reset so the next call reports only later replacements.
        pendingChanges = false
    }

    /**
     * Hides check marks only on rows currently laid out. Off-screen rows take their check state
     * from selectedDealIds when bound, so they stay hidden only once the ids are cleared too.
     */
    private fun clearSelectionViews() {
        val actualSize = selectedDealIds.size()
        for (index in 0..actualSize - 1) {
            // The selection must not change while its views are being reset
            if (actualSize != selectedDealIds.size()) throw ConcurrentModificationException()
            val position = selectedDealIds.keyAt(index)
            layoutManager.findViewByPosition(position)?.let {
                it.findViewById<View>(ViewIds.checkImageView).visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        holder.bind((if (filterActive) filteredDeals else deals)[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_deal, parent, false)
        return DealViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (filterActive) filteredDeals.size else deals.size
    }

    /**
     * Acts as its own click and long-click listener, reading adapterPosition at event time rather
     * than the position it was bound with.
     */
    inner class DealViewHolder(val containerView: View) : View.OnClickListener, View.OnLongClickListener, RecyclerView.ViewHolder(containerView) {

        fun bind(deal: Deal, position: Int) {
            val resources = itemView.context.resources

            itemView.findViewById<TextView>(ViewIds.priceTextView).text = FormatUtils.formatPrice(deal.price.toLong())

            // Cleared first because rows are recycled; a deal without mileage would otherwise show
            // the previous deal's value.
            itemView.findViewById<TextView>(ViewIds.odometerTextView).text = ""
            deal.mileage?.let {
                itemView.findViewById<TextView>(ViewIds.odometerTextView).text = resources.getString(R.string.used_car_mileage, FormatUtils.formatInteger(it))
            }

            // TextUtils.isEmpty treats null as empty, so both cases show the fallback.
            itemView.findViewById<TextView>(ViewIds.plateTextView).text = if (!TextUtils.isEmpty(deal.plate)) deal.plate else "N/D"
            itemView.findViewById<TextView>(ViewIds.fipeCodeTextView).text = deal.trimDescription
            itemView.findViewById<TextView>(ViewIds.manufacturerModelTextView).text = resources.getString(R.string.manufacturer_model_year, deal.manufacturingYear, deal.modelYear)
            itemView.findViewById<View>(ViewIds.checkImageView).visibility = if (selectedDealIds.get(position) != null) View.VISIBLE else View.GONE
            itemView.findViewById<RecyclerView>(ViewIds.publishersRecyclerView).visibility = if (plansHidden) View.GONE else View.VISIBLE
            // A null picture list counts as zero.
            itemView.findViewById<TextView>(ViewIds.picturesCountTextView).text = "${deal.picturesIds?.size ?: 0} fotos"

            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)

            // The helpers run after the field assignments, so bindPlans can override the publisher
            // list visibility set above.
            bindPicture(deal)
            bindPlans(deal.publishes)
            bindPriceLabel(deal)
            bindSpotlight(deal)
            this.applyScrollAnimation(itemView, sortOrder)
        }

        private fun bindPicture(deal: Deal) {
            val picturesIds = deal.picturesIds

            if (picturesIds != null && picturesIds.isNotEmpty()) {
                // The URL is the deal's picture base joined to the first picture id; the image is
                // loaded resized to imageWidth by imageHeight.
                val imagePath = deal.correctPicturesUrl + picturesIds[0]
                imageDownloader.loadResized(imagePath,
                        imageView = itemView.findViewById<ImageView>(ViewIds.dealImage),
                        nWidth = imageWidth,
                        nHeight = imageHeight)
            } else {
                itemView.findViewById<ImageView>(ViewIds.dealImage).setImageResource(R.drawable.no_picture)
            }
        }

        @SuppressLint("InflateParams")
        private fun bindPlans(publishes: List<DealPublish>) {
            // When plans are hidden or there are no publishes, the INVISIBLE below is the final
            // visibility, replacing the GONE set in bind.
            val hasPublishes = !plansHidden && !publishes.isEmpty()

            if (hasPublishes) {
                plansAdapter = DealPublishAdapter(context, publishes.limitPublishes())
                itemView.findViewById<RecyclerView>(ViewIds.publishersRecyclerView).visibility = View.VISIBLE

                with(itemView.findViewById<RecyclerView>(ViewIds.publishersRecyclerView)) {
                    setHasFixedSize(true)
                    adapter = plansAdapter
                }
            } else {
                itemView.findViewById<RecyclerView>(ViewIds.publishersRecyclerView).visibility = View.INVISIBLE
            }
        }

        private fun List<DealPublish>.limitPublishes(): List<DealPublish> {
            // Keeps at most the first three publishes; a list of three or fewer is returned
            // unchanged.
            return if (size > 2) subList(0, 3) else this
        }

        private fun bindPriceLabel(deal: Deal) {
            // Labels run only when there are stats with a mean or fipe price. They are tried in
            // order above, below, then average, and the first match sets the color and arrow.
            if (deal.priceStats != null && (deal.priceStats!!.meanPrice != null || deal.priceStats!!.fipePrice != null)) {
                if (AboveAveragePriceFilter(R.id.priceLabel).isAboveAverage(deal)) {
                    itemView.findViewById<TextView>(ViewIds.priceTextView).setTextColor(context.resources.getColor(R.color.red))
                    itemView.findViewById<ImageView>(ViewIds.priceLabelImageView).setImageResource(R.drawable.ic_arrow_drop_up_red_24dp)
                } else if (BelowAveragePriceFilter(R.id.priceLabel).isBelowAverage(deal)) {
                    itemView.findViewById<TextView>(ViewIds.priceTextView).setTextColor(context.resources.getColor(R.color.blue))
                    itemView.findViewById<ImageView>(ViewIds.priceLabelImageView).setImageResource(R.drawable.ic_arrow_drop_down_blue_24dp)
                } else if (AveragePriceFilter(R.id.priceLabel).isAveragePrice(deal)) {
                    itemView.findViewById<TextView>(ViewIds.priceTextView).setTextColor(context.resources.getColor(R.color.green))
                    itemView.findViewById<ImageView>(ViewIds.priceLabelImageView).setImageResource(0)
                }
            } else {
                // Without stats the price is reset to black with no arrow, so recycled rows lose a
                // previous label.
                itemView.findViewById<TextView>(ViewIds.priceTextView).setTextColor(context.resources.getColor(R.color.black))
                itemView.findViewById<ImageView>(ViewIds.priceLabelImageView).setImageResource(0)
            }
        }

        private fun bindSpotlight(deal: Deal) {
            itemView.findViewById<ImageView>(ViewIds.spotlightImageView).visibility = if (deal.hasSpotlight) View.VISIBLE else View.GONE
        }

        override fun onClick(view: View?) {
            val deal = getDeal(adapterPosition)
            // Deals without an id cannot be selected, and their clicks open details even in
            // selection mode.
            if (selectionMode && deal.dealId != null) {
                // The toggle happens only when the row view is on screen.
                layoutManager.findViewByPosition(adapterPosition)?.let { toggleSelection(it, deal) }
                dealContract.setPageSize(selectedDealIds.size())
            } else {
                dealContract.showDealDetail(deal)
            }
        }

        /**
         * Always returns true, consuming the long press. Once selection mode is on, further long
         * presses do nothing.
         */
        override fun onLongClick(view: View?): Boolean {
            if (!selectionMode) {
                selectionMode = true
                getDeal(adapterPosition).dealId?.let { selectedDealIds.put(adapterPosition, it) }
                layoutManager.findViewByPosition(adapterPosition)?.let {
                    it.findViewById<View>(ViewIds.checkImageView).visibility = View.VISIBLE
                }
                // Called on entering selection mode, followed by the selection count, which is 0
                // when the deal has no id.
                dealContract.showEmpty()
                dealContract.setPageSize(selectedDealIds.size())
            }
            return true
        }

        /**
         * Adds or removes this position and flips its check mark to match. onClick calls this only
         * for deals with a non-null id, which the !! relies on.
         */
        private fun toggleSelection(view: View, deal: Deal) {
            if (selectedDealIds.get(adapterPosition) != null) {
                selectedDealIds.remove(adapterPosition)
                view.findViewById<View>(ViewIds.checkImageView).visibility = View.GONE
            } else {
                selectedDealIds.put(adapterPosition, deal.dealId!!)
                view.findViewById<View>(ViewIds.checkImageView).visibility = View.VISIBLE
            }
        }
    }

}
