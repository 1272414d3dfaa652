/*
 * Visual state helpers: one toggles a group's clickability and enabled flag with matching opacity,
 * and the other briefly pulses a view's scale.
 */
package app.deal.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup

fun ViewGroup.setEnabledWithFade(enabled: Boolean) {
    isClickable = enabled
    // On a ViewGroup, setEnabled does not disable its children; only the group's own flag and its
    // alpha change.
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.4f
}

fun View.pulseScale(){
    // Each holder has a single value, so the animation starts from the current scale, goes to 1.3,
    // then REVERSE with repeatCount 1 plays it back: two 150 ms passes.
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1.3f),
        PropertyValuesHolder.ofFloat("scaleY", 1.3f)
    ).apply {
        repeatCount = 1
        repeatMode = ObjectAnimator.REVERSE
        duration = 150
        start()
    }
}
