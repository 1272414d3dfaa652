// Stand-in for Anko Commons' AndroidAlertBuilder (org.jetbrains.anko:anko-commons, not served here):
// an AlertBuilder over android.app.AlertDialog.Builder.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Passes each setter and button on to an android.app.AlertDialog.Builder; it has only title,
 * message, cancelability and two buttons, far fewer members than Anko's.
 */
class AndroidAlertBuilder(val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    override var title: CharSequence
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) {
            builder.setTitle(value)
        }

    override var message: CharSequence
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) {
            builder.setMessage(value)
        }

    override var isCancelable: Boolean
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) {
            builder.setCancelable(value)
        }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}
