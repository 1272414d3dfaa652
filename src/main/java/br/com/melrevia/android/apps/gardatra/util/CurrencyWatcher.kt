/*
 * Reformats an EditText as a currency amount on every edit. The digits typed so far are turned
 * into a price string and written back, or replaced by a zero amount with the removed colour when
 * no digits remain. Writing back with setText re-enters this watcher, and beforeTextChanged
 * refreshes previousText. The comparison in onTextChanged ends the nesting once setText writes
 * text equal to what is already there.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

internal class CurrencyWatcher(private val editText: EditText,
                               private val layout: TextInputLayout?,
                               private val textPrimaryColor: Int?,
                               private val textRemovedGray: Int?,
                               private val updated: (() -> Unit)?) : TextWatcher {
    private var previousText: String? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = editText.text.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        layout?.error = null
        if (s.toString() != previousText) {
            // Keeps digits only; for example "R$ 0" with a typed 7 becomes "07", which toLong
            // reads as 7.
            previousText = s.toString().replace("[^\\d]".toRegex(), "")
                    .trim { it <= ' ' }

            if (previousText?.isEmpty() == false) {
                // The 12-character length filter set by TextMasks.addCurrencyMask keeps the digit
                // count within what toLong can hold.
                previousText = FormatUtils.formatPrice(previousText!!.toLong())
                editText.setText(previousText)
                editText.setSelection(previousText!!.length)
                if (textPrimaryColor != null) {
                    editText.setTextColor(textPrimaryColor)
                }
            } else {
                // With no digits left, a zero amount is shown instead of leaving the field blank.
                previousText = "R$ 0"
                editText.setText(previousText)
                editText.setSelection(previousText!!.length)
                if (textRemovedGray != null) {
                    editText.setTextColor(textRemovedGray)
                }
            }
        }
        // Runs on every text change, including the nested ones caused by setText above, so the
        // callback can fire more than once per keystroke.
        updated?.invoke()
    }

    override fun afterTextChanged(s: Editable) {
        // not implemented
    }
}
