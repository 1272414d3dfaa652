package br.com.melrevia.android.apps.gardatra.ui.widget.touch

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Text watcher that clear the error message from a text input layout.
 *
 * @see TextInputLayout
 */
internal class TextInputErrorClearer(
    private val textInputLayout: TextInputLayout
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        textInputLayout.error = null
    }

}
