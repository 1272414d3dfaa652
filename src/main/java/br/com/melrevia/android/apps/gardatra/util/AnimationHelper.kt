/*
 * Runs short view animations: a scale bounce, a scale-up reveal loaded from an XML resource, and a
 * rotation pivoting on the view's centre. Each rotation gets an AnimationFlagListener, which flips
 * the shared animating flag through setAnimating at its start and end. A rotation requested while
 * one is running is therefore dropped, not restarted.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import br.com.melrevia.android.apps.gardatra.R

object AnimationHelper {

    /**
     * Single flag for the whole process, written through setAnimating.
     */
    private var animating: Boolean = false

    fun bounceScale(view: View) {
        val scaleDown = AnimatorSet()
        scaleDown.duration = 300
        scaleDown.interpolator = AccelerateDecelerateInterpolator()
        // Starts enlarged at 1.2 and settles back to normal size, with both axes running together.
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1f)
        scaleDown.play(scaleDownX).with(scaleDownY)
        scaleDown.start()
    }

    fun showScaleUp(context: Context, view: View) {
        val scaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_up_fab)
        view.visibility = View.VISIBLE
        view.startAnimation(scaleUpAnimation)
    }

    fun rotateView(view: View, startingAngle: Float, toDegrees: Float): Float {
        val rotate = RotateAnimation(startingAngle, toDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            isFillEnabled = true
            this.fillAfter = true
            this.setAnimationListener(AnimationFlagListener())
        }
        // When skipped, the view keeps its current pose, but the caller still receives the new
        // angle below.
        if (!animating) {
            view.startAnimation(rotate)
        }
        // Reduced to within one turn for use as the next startingAngle; for example 450 gives 90,
        // while -90 stays -90 because Kotlin's % keeps the sign.
        return toDegrees % 360
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }
}
