/*
 * Hides the soft keyboard using the window token of the fragment's root view; it silently does
 * nothing when the fragment has no view or context.
 */
package app.deal.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view: View? = this.view?.rootView
    val imm = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
    view?.let {
        imm?.let {
            (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
