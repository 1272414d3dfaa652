/*
 * Sets grid item offsets so that items in even span columns get full spacing on the top and left
 * and half on the right, and items in odd columns get the mirror image. With two columns, this
 * gives equal gaps at the outer edges and between the columns.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adiciona espaçamento de determinado tamanho entre os itens de uma grade
 */
class GridSpacingItemDecoration(context: Context, private val spacingResId: Int) : RecyclerView.ItemDecoration() {

    private val spacing: Int

    init {
        // The dimension resource is turned into whole pixels once, here, so every offset computed
        // later uses the same integer value.
        spacing = context.resources.getDimensionPixelSize(spacingResId)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        // For spacing 16 px, an item in column 0 gets left 16 and right 8, and its neighbour in
        // column 1 gets left 8 and right 16. The gap between them adds up to 16, the same as the
        // outer margins.
        when (lp.spanIndex % 2 == 0) {
            true -> {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing / 2
            }
            false -> {
                outRect.top = spacing
                outRect.right = spacing
                outRect.left = spacing / 2
            }
        }

    }
}
