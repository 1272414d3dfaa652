/*
 * Dialog button handler that runs the callback given at construction and ignores the dialog.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.content.DialogInterface

internal class OkClickListener(private val callback: (() -> Unit)?) : (DialogInterface) -> Unit {
  override fun invoke(dialog: DialogInterface) {
    // A null callback makes the click a no-op.
    callback?.invoke()
  }
}
