/*
 * Toggles a button's enabled flag together with its opacity: 0.3 when dimmed, 1 when enabled, 0
 * when hidden.
 */
package app.deal.ui

import android.widget.Button

fun Button.disableWithDim() {
    this.isEnabled = false
    this.alpha = .3f
}

fun Button.enable() {
    this.isEnabled = true
    this.alpha = 1f
}

fun Button.disableAndHide(){
    this.isEnabled = false
    this.alpha = 0f
}
