/*
 * Shows Material snackbars on a view, from a string resource or from plain text, optionally with
 * an action button tinted with colorPrimaryDark from the view's context. The message and text
 * action variants only dismiss the snackbar on click, while showCallbackMessage hands the clicked
 * view to the caller's block.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import br.com.melrevia.android.apps.gardatra.R
import com.google.android.material.snackbar.Snackbar

/**
 * Show a short message or an action message into snackbar.
 */
object SnackbarKt {

    @JvmStatic
    fun showShortMessage(
        view: View,
        @StringRes messageResourceId: Int,
        duration: Int
    ) {
        // duration goes straight to Snackbar, so it takes the Snackbar.LENGTH_* values or a time
        // in milliseconds.
        Snackbar.make(view, messageResourceId, duration).show()
    }

    @JvmStatic
    fun showActionMessage(
        view: View,
        @StringRes messageResourceId: Int,
        duration: Int,
        @StringRes actionResourceId: Int
    ) {
        // The snackbar is held in a local so the action lambda dismisses this same instance.
        val snackbar = Snackbar.make(view, messageResourceId, duration)
        snackbar
            .setAction(actionResourceId) { snackbar.dismiss() }
            .setActionTextColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
            .show()
    }

    @JvmStatic
    fun showShortText(
        view: View,
        message: String,
        duration: Int
    ) {
        Snackbar.make(view, message, duration).show()
    }

    @JvmStatic
    fun showActionText(
        view: View,
        message: String,
        duration: Int,
        @StringRes actionResourceId: Int
    ) {
        val snackbar = Snackbar.make(view, message, duration)
        snackbar
            .setAction(actionResourceId) { snackbar.dismiss() }
            .setActionTextColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
            .show()
    }

    @JvmStatic
    fun showCallbackMessage(
        view: View,
        message: String,
        duration: Int,
        @StringRes actionResourceId: Int,
        block: (View) -> Unit
    ) {
        val snackbar = Snackbar.make(view, message, duration)
        // The block receives the action button view that was clicked.
        snackbar.setAction(actionResourceId) { block.invoke(it) }
            .setActionTextColor(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
            .show()
    }
}
