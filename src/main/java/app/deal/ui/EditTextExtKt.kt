/*
 * Reads an EditText as a number and reports its text on each change. Before conversion, the text
 * is passed through DateUtils.parseDigits.
 */
package app.deal.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import br.com.melrevia.android.apps.gardatra.util.DateUtils

/**
 * The conversion throws if the result of parseDigits is not a valid number.
 */
fun EditText.getIntValue() = DateUtils.parseDigits(text.toString()).toInt()

fun EditText.getFloatValue() = DateUtils.parseDigits(text.toString()).toFloat()

/**
 * Each call adds another watcher instead of replacing one, so repeated calls stack callbacks.
 */
fun EditText.addOnTextChanged(block: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // The block runs on every edit with the whole current text, not only the changed range.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s.toString())
        }
    })
}
