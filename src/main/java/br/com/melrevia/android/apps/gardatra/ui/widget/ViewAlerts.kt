// Shows a message to the user in a snackbar over the given view (the deals list's alerts)
package br.com.melrevia.android.apps.gardatra.ui.widget

import android.view.View

object ViewAlerts {

    @JvmStatic
    fun showAlert(
        view: View,
        message: String,
        duration: Int
    ) {
        SnackbarKt.showShortText(view, message, duration)
    }
}
