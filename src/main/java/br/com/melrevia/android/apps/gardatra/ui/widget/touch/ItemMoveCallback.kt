package br.com.melrevia.android.apps.gardatra.ui.widget.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Callback used to listen for user move or swipe gestures.
 *
 * @see ItemTouchHelper.Callback
 */
class ItemMoveCallback(private val mAdapter: ItemMoveListener) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
    }

    // a long press on a picture starts its drag: nothing else starts one
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

}
