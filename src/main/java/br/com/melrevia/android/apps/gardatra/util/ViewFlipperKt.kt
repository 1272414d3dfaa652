/*
 * Switches a ViewFlipper to a given child with a fade-in and ignores views that are not its
 * children.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.view.View
import android.widget.ViewFlipper

object ViewFlipperKt {

    @JvmStatic
    private fun isValidChildIndex(viewFlipper: ViewFlipper, childIndex: Int): Boolean {
        return (childIndex < viewFlipper.childCount) && (childIndex >= 0)
    }

    /**
     * Show the specified child on the [ViewFlipper].
     *
     * @see ViewFlipper
     */
    @JvmStatic
    fun showChild(context: Context, viewFlipper: ViewFlipper, child: View) {
        // indexOfChild returns -1 for a view outside the flipper, and the range check rejects it.
        val index = viewFlipper.indexOfChild(child)
        if (isValidChildIndex(viewFlipper, index)) {
            // The in animation is set before the switch so that it applies to this change.
            viewFlipper.setInAnimation(context, android.R.anim.fade_in)
            viewFlipper.displayedChild = index
        }
    }
}
