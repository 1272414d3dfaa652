package br.com.melrevia.android.apps.gardatra.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hendraanggrian.widget.ExpandableItem

/**
 * Customized [RecyclerView] based on [com.hendraanggrian.widget.ExpandableRecyclerView] that
 * handles some [ExpandableItem] tweaks such as only one item being expanded at a time and the header
 * of the items not detecting touch events.
 */
class CustomExpandableRecyclerView : com.hendraanggrian.widget.ExpandableRecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     *  [RecyclerView.Adapter] of [CustomExpandableRecyclerView]. Its view holders are bound
     *  with [bindExpandable].
     */
    abstract class ExpandableAdapter<VH : RecyclerView.ViewHolder>(
        private val lm: LinearLayoutManager,
        private val listener: CarSelectionListener
    ) : com.hendraanggrian.widget.ExpandableRecyclerView.Adapter<VH>(lm) {

        private val itemTag =
            ExpandableItem::class.java.canonicalName

        private var expandedPosition = -1

        /**
         * Header has been clicked, notifies [listener] and toggles the item.
         */
        private fun onHeaderClick(holder: RecyclerView.ViewHolder, view: View) {
            expandedPosition = holder.layoutPosition
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            val expandableItemView = lm.getChildAt(expandedPosition - firstVisiblePosition)
            val expandableItem = expandableItemView?.findViewWithTag<View>(itemTag) as ExpandableItem
            listener.onItemExpandChanged(expandableItem, !expandableItem.isOpened)
            if (expandableItem.isOpened) expandableItem.hide() else expandableItem.show()
        }

        /**
         *  Binds the [ExpandableItem] of [holder]. When [clickable] is true, clicking the item
         *  calls [onHeaderClick]. The item is collapsed or expanded depending on whether
         *  [headerPosition] is the expanded position.
         */
        fun bindExpandable(
            holder: VH,
            headerPosition: Int,
            clickable: Boolean
        ) {
            val expandableLayout =
                holder.itemView.findViewWithTag<View>(itemTag) as ExpandableItem
            // removes header's onTouchListener to prevent calling it
            expandableLayout.headerLayout.setOnTouchListener(null)
            if (clickable) {
                expandableLayout.setOnClickListener { view -> onHeaderClick(holder, view) }
            } else {
                // if not clickable, removes the item's OnClickListener
                expandableLayout.setOnClickListener(null)
            }
            when {
                expandedPosition != headerPosition && expandableLayout.isOpened ->
                    expandableLayout.hideNow()
                expandedPosition == headerPosition && !expandableLayout.isOpened && !expandableLayout.isClosedByUser ->
                    expandableLayout.showNow()
            }
        }
    }
}
