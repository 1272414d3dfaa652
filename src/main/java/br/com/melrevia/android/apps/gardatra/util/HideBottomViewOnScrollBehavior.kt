/*
 * Slides a CoordinatorLayout bottom child off screen while the content scrolls forward and brings
 * it back while the content scrolls back. The height measured at layout is the distance slid, so
 * layout must run before the first scroll.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * A [CoordinatorLayout.Behavior] that hides Bottom Views on vertical scroll
 * e.g. BottomNavigation, BottomSheet, etc...
 */
class HideBottomViewOnScrollBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    private var childHeight: Float = 0.toFloat()

    companion object {}

    /**
     * This constructor lets the behavior be attached from XML through layout_behavior.
     */
    constructor(
        context: Context, attributeSet: AttributeSet
    ) : super(context, attributeSet)

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        childHeight = child.measuredHeight.toFloat()
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Only a purely vertical scroll is followed; a scroll reporting both axes fails the
        // equality and is ignored.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        // Positive dyConsumed means the content moved toward its end. Zero leaves the view where
        // it is.
        if (dyConsumed > 0) {
            slideOut(child)
        } else if (dyConsumed < 0) {
            slideIn(child)
        }
    }

    private fun slideOut(child: V) {
        child.clearAnimation()
        // Translating by the full measured height moves the view out of its own bounds. Hiding
        // takes 175 ms and showing takes 225 ms.
        child.animate().translationY(childHeight).duration = 175
    }

    private fun slideIn(child: V) {
        child.clearAnimation()
        child.animate().translationY(0f).duration = 225
    }

}
