/*
 * Resolves two color resources through the view's context and applies one as the background and
 * one as the text color.
 */
package app.deal.ui

import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setBackgroundAndTextColor(@ColorRes background: Int, @ColorRes color: Int) {
    this.setBackgroundColor(ContextCompat.getColor(this.context, background))
    this.setTextColor(ContextCompat.getColor(this.context, color))
}
