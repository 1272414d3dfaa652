/*
 * Drives a per-item slide-in animation from the scroll direction reported by ScrollDirection.
 */
package app.deal.ui

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import app.deal.base.ScrollDirection
import br.com.melrevia.android.apps.gardatra.R

/**
 * When scrolling down, the slide-from-bottom animation is attached only if the view has none yet.
 * Scrolling up clears it so the next downward pass can animate again. Any other combination leaves
 * the view as it is.
 */
fun RecyclerView.ViewHolder.applyScrollAnimation(view: View, actualScrollDirection: ScrollDirection) =
    when {
        view.animation == null && actualScrollDirection == ScrollDirection.DOWN ->
            AnimationUtils.loadAnimation(
                view.context, R.anim.slide_from_bottom
            ).let { view.animation = it }

        view.animation != null && actualScrollDirection == ScrollDirection.UP -> {
            view.animation = null
        }
        else -> {

        }
    }
