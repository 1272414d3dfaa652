/*
 * Keeps the shared animating flag in AnimationHelper true while an attached animation runs, so
 * rotateView skips starting another rotation meanwhile.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.view.animation.Animation

class AnimationFlagListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        AnimationHelper.setAnimating(true)
    }

    override fun onAnimationEnd(animation: Animation?) {
        AnimationHelper.setAnimating(false)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // not implemented
    }
}
