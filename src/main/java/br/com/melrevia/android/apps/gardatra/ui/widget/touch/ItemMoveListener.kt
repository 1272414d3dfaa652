package br.com.melrevia.android.apps.gardatra.ui.widget.touch

/**
 * Listener for the [ItemMoveCallback].
 *
 * @see ItemTouchHelper.Callback
 */
interface ItemMoveListener {

    /**
     * Called when an item has been dragged far enough to trigger a move.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition The new position of the item.
     */
    fun onItemMove(
        fromPosition: Int,
        toPosition: Int
    )

}
