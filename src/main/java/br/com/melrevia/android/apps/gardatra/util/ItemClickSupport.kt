/*
 * Gives a RecyclerView item click callbacks that report the adapter position.
 * ItemClickSupport[recyclerView] returns the one instance stored in the view's tag, creating and
 * registering it on first use. A listener is then passed to setOnItemClickListener. As each child
 * view attaches, the shared view listeners are installed on it. A click is mapped through its
 * ViewHolder to a position and handed to the registered listener.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R

/**
 * Extensão de `RecyclerView` para dar suporte a [OnItemClickListener]
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    private val clickListener = View.OnClickListener { view ->
        onItemClick(view)
    }

    private val longClickListener = View.OnLongClickListener({ view ->
        onItemLongClick(view)
    })

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Listeners are installed only at attach time. Children already on screen when a
            // listener is set get no click handling until they are re-attached.
            itemClickListener?.let { view.setOnClickListener(clickListener) }
            itemLongClickListener?.let { view.setOnLongClickListener(longClickListener) }
        }

        // Nothing is removed on detach, so a recycled view keeps the same shared listeners when it
        // returns.
        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView, position: Int, v: View)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(recyclerView: RecyclerView, position: Int, v: View): Boolean
    }

    init {
        // The tag lets get find this instance again. That stops a second instance from adding
        // another attach listener to the same RecyclerView.
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    private fun onItemClick(view: View?) {
        itemClickListener ?: return
        val holder = recyclerView.getChildViewHolder(view!!)
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has pending
        // updates. That value is passed through unchanged.
        val position = holder.adapterPosition
        itemClickListener!!.onItemClick(recyclerView, position, view)
    }


    private fun onItemLongClick(view: View?): Boolean {
        itemLongClickListener ?: return false
        val holder = recyclerView.getChildViewHolder(view!!)
        val position = holder.adapterPosition
        // The listener's return value decides whether the long press is consumed.
        return itemLongClickListener!!.onItemLongClick(recyclerView, position, view)
    }

    /**
     * Returns this so the call can be chained after ItemClickSupport[recyclerView].
     */
    fun setOnItemClickListener(listener: OnItemClickListener): ItemClickSupport {
        itemClickListener = listener
        return this
    }

    companion object {

        operator fun get(view: RecyclerView): ItemClickSupport {
            val support = view.getTag(R.id.item_click_support)
            // Any non-null tag under this id is cast directly, so the id must hold only
            // ItemClickSupport instances.
            return if (support == null) ItemClickSupport(view) else support as ItemClickSupport
        }
    }
}
