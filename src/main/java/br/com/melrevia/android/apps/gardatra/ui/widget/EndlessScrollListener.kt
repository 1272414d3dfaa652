/*
 * Starts paged loading as a RecyclerView nears its end. Each scroll finds the last visible
 * position, and when the end is in reach it calls onLoadMore with the next page number and blocks
 * further calls. The subclass must then call setPageSize with the size of the page it got back,
 * which lifts the block. Only a page of exactly 20 keeps loading going.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private val layoutManager: RecyclerView.LayoutManager =
        layoutManager
    private var currentPage = 0
    private var startPage = 0
    private var loading = false
    private var pageSize = 0
    private var visibleThreshold = 5

    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val lastVisibleItem: Int
        val layoutManager = view.layoutManager

        // Grid is tested before linear because GridLayoutManager is a LinearLayoutManager. A
        // staggered grid reports one position per span, so the largest one is used.
        if (layoutManager is StaggeredGridLayoutManager) {
            lastVisibleItem = lastVisiblePosition(layoutManager.findLastVisibleItemPositions(null))
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        } else {
            lastVisibleItem = 0
        }

        // The !! throws if the RecyclerView has no layout manager attached.
        val visibleItemCount = layoutManager!!.childCount
        val totalItemCount = layoutManager.itemCount
        // Example: last visible position 12, 8 children and 20 items gives 20 >= 20, so the first
        // trigger asks for page 1. A short page leaves pageSize below 20 and stops further loads.
        if (!loading && lastVisibleItem + visibleItemCount >= totalItemCount && pageSize == 20) {
            onLoadMore(++currentPage)
            loading = true
        }
    }

    /**
     * Returns the last visible item.
     *
     * @param lastVisiblePositions An array with last visible items positions.
     * @return The last visible item position.
     */
    fun lastVisiblePosition(lastVisiblePositions: IntArray): Int {
        if (lastVisiblePositions.isEmpty()) {
            return 0
        }
        var last = lastVisiblePositions[0]
        for (i in 1 until lastVisiblePositions.size) {
            if (lastVisiblePositions[i] > last) {
                last = lastVisiblePositions[i]
            }
        }
        return last
    }

    /**
     * The next trigger asks for page 1 again; the loading flag is left as it is.
     */
    fun resetPage() {
        currentPage = startPage
    }

    abstract fun onLoadMore(page: Int)

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        loading = false
    }
}
