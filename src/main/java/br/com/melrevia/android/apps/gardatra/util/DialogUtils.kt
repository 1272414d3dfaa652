/*
 * Wraps AlertDialog.Builder in static helpers that Java and Kotlin callers use to show close-only
 * alerts, one- or two-button dialogs whose clicks go to a lambda or a DialogListener, a
 * storage-permission rationale that continues or cancels a Dexter PermissionToken, and a short
 * snackbar for denied storage permission. Each helper builds and shows its dialog in one call and
 * keeps no state between calls.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.widget.SnackbarKt
import com.karumi.dexter.PermissionToken

object DialogUtils {

    @JvmStatic
    fun showAlert(activity: Activity, title: String?, message: String) {
        // The close button has no listener, so pressing it only dismisses; being cancelable, back
        // press and outside touches also close it.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(true)
            .setMessage(message)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    @JvmStatic
    fun showNonCancelableAlert(activity: Activity, title: String?, message: String) {
        // Cancelable is false, so back press and outside touches do not close the dialog and only
        // the close button does.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    @JvmStatic
    fun showPositiveDialog(
        activity: Activity,
        title: String,
        message: String,
        canCancel: Boolean,
        positiveButton: String,
        positiveBlock: (dialogInterface: DialogInterface) -> Unit
    ): AlertDialog {
        // The shown dialog is returned so the caller can dismiss it later; the block receives the
        // DialogInterface and runs before AlertDialog's default dismiss on click.
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(canCancel)
            .setMessage(message)
            .setPositiveButton(positiveButton) { dialogInterface, _ ->
                positiveBlock.invoke(dialogInterface)
            }.show()
    }

    @JvmStatic
    fun showConfirmDialog(
        activity: Activity, title: String,
        message: String,
        canCancel: Boolean,
        positiveButton: String,
        negativeButton: String,
        listener: DialogListener
    ) {
        // Each button maps to one listener callback; when canCancel is true, leaving by back press
        // or outside touch calls neither callback.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(canCancel)
            .setMessage(message)
            .setNegativeButton(negativeButton) { _, _ -> listener.onNegative() }
            .setPositiveButton(positiveButton) { _, _ -> listener.onPositive() }
            .show()
    }

    @JvmStatic
    fun showDefaultConfirmDialog(
        activity: Activity, title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        listener: DialogListener
    ) {
        // canCancel is fixed to true, so the user can close the dialog without either callback
        // running.
        showConfirmDialog(activity, title, message, true, positiveButton, negativeButton, listener)
    }

    @JvmStatic
    fun showPermissionRationale(activity: Activity, token: PermissionToken?) {
        // Each button dismisses the dialog and then tells Dexter to cancel or continue the
        // request; with a null token only the dialog closes.
        AlertDialog.Builder(activity)
            .setTitle(R.string.storage_permission_rationale_title)
            .setMessage(R.string.storage_permition_rationale_message)
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                token?.cancelPermissionRequest()
            }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                token?.continuePermissionRequest()
            }
            .setOnDismissListener { token?.cancelPermissionRequest() }
            .show()
    }

    @JvmStatic
    fun showStoragePermissionMessage(view: View) {
        // Shows the denied-permission text through the widget helper, anchored on the given view.
        SnackbarKt.showShortMessage(view, R.string.storage_permission_denied_message, 0)
    }

    /**
     * Callback pair for the confirm dialogs; one method runs per button click.
     */
    interface DialogListener {

        fun onPositive()

        fun onNegative()
    }
}
