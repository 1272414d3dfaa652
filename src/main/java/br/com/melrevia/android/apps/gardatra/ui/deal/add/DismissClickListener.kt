/*
 * Dialog button handler whose invoke ignores the dialog and does nothing.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.content.DialogInterface

internal object DismissClickListener : (DialogInterface) -> Unit {
  override fun invoke(dialog: DialogInterface) {
  }
}
