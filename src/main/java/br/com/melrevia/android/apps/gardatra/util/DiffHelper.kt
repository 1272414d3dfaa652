/*
 * Gives RecyclerView adapters a helper, available to implementers of this interface. It computes
 * the DiffUtil difference between an old and a new list and sends the resulting insert, remove,
 * move and change notifications to the adapter.
 */
package br.com.melrevia.android.apps.gardatra.util

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface DiffHelper {

    fun <T> RecyclerView.Adapter<*>.dispatchDiff(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // compare decides whether two positions hold the same item, while contents are
                // checked with equals; an item that matches but has changed fields is therefore
                // reported as changed.
                return compare(old[oldItemPosition], new[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }

            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
        })
        diffResult.dispatchUpdatesTo(this)
    }
}
