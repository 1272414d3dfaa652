/*
 * Attaches TextWatcher-based input masks to EditTexts for CPF numbers, phone numbers, grouped
 * integers, plates and currency, and formats stored phone lists for display. Each mask clears the
 * TextInputLayout error on change, rewrites the text with setText, and then moves the cursor to
 * the end. Because setText re-enters the same watcher, each mask avoids endless rewriting. It does
 * so by comparing against previousText captured in beforeTextChanged, or with a one-shot flag that
 * afterTextChanged resets.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import java.util.regex.Pattern

/**
 * Text masks util with various EditText masks.
 *
 */
object TextMasks {

    @JvmStatic
    fun clearErrorOnTextChange(editText: EditText, textInputLayout: TextInputLayout) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // not implemented
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
            }
        })
    }

    @JvmStatic
    fun addCpfMask(editText: EditText, textPrimaryColor: Int?, textHintGray: Int?, textInputLayout: TextInputLayout) {
        editText.addTextChangedListener(object : TextWatcher {
            private var previousText: String? = null

            private fun isCpfInsert(s: String?, start: Int, before: Int, count: Int): Boolean {
                // Detects a whole unformatted 11-digit value arriving at once into an empty field,
                // such as a paste; for example "12345678901" becomes "123.456.789-01".
                return s != null && s.length == 11 && start == 0 && before == 0 && count == 11
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = editText.text.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
                // Colours are applied only when both are given.
                if (textPrimaryColor != null && textHintGray != null) {
                    editText.setHintTextColor(textHintGray)
                    editText.setTextColor(textPrimaryColor)
                }
                if (isCpfInsert(s.toString(), start, before, count)) {
                    val formattedCpf = applyCpfPattern(s.toString())
                    editText.setText(formattedCpf)
                } else if (s.toString() != previousText && s.isNotEmpty()) {
                    // Separators are added only when the text grows, so deleting never reinserts
                    // them. "123" becomes "123.", "123.456" becomes "123.456." and "123.456.789"
                    // becomes "123.456.789-". previousText is set in beforeTextChanged, which runs
                    // first.
                    if (previousText!!.length < s.toString().length) {
                        // add period or hyphen
                        when (s.length) {
                            3, 7 -> editText.setText("$s" + ".") // add period after 3rd and 6th digit
                            11 -> editText.setText("$s" + "-") // add hyphen after 9th digit
                        }
                    }
                }
                // Runs after every change, nested ones included, so the cursor stays at the end
                // after setText resets it.
                editText.setSelection(editText.text.toString().length)
            }
        })
    }

    @JvmStatic
    fun addIntegerMask(editText: EditText, textInputLayout: TextInputLayout) {
        // Replaces any existing filters with a 9-character cap, which keeps the digits within Int
        // range for toInt below.
        editText.filters = arrayOf(InputFilter.LengthFilter(9))
        editText.addTextChangedListener(object : TextWatcher {

            private var previousText: String? = null

            // Cleared before setText so the nested pass does not reformat again, and set back to
            // true by afterTextChanged for the next edit.
            private var shouldFormat = true

            override fun afterTextChanged(s: Editable) {
                shouldFormat = true
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (shouldFormat) {
                    previousText = editText.text.toString()
                    shouldFormat = true
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
                if (s.toString() != previousText) {
                    // Values of up to 3 characters are left as typed. Longer ones have their "."
                    // separators stripped and are regrouped; for example "1.2345" becomes 12345
                    // before formatInteger.
                    if (s.length > 3 && shouldFormat) {
                        shouldFormat = false
                        previousText = FormatUtils.formatInteger(s.toString()
                                .replace(".", "")
                                .trim { it <= ' ' }
                                .toInt())
                        editText.setText(previousText)
                    }
                    editText.setSelection(editText.text.toString().length)
                }
            }
        })
    }

    @JvmStatic
    fun addPhoneMask(editText: EditText, textPrimaryColor: Int?, textHintGray: Int?, textInputLayout: TextInputLayout) {
        editText.addTextChangedListener(object : TextWatcher {
            private var previousText: String? = null

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = editText.text.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
                if (textPrimaryColor != null && textHintGray != null) {
                    editText.setHintTextColor(textHintGray)
                    editText.setTextColor(textPrimaryColor)
                }
                when {
                    s.toString() != previousText -> when {
                        // Insertions build the mask step by step: "1" becomes "(1", "(12" gets ")
                        // ", and "(12) 3456" gets "-". At 14 or 15 characters the whole text goes
                        // through formatPhoneNumber with a 10- or 11-zero template.
                        s.isNotEmpty() && previousText!!.length < s.toString().length -> // add characters
                            when {
                                s.length == 1 -> editText.setText("($s")
                                s.length == 3 -> editText.setText("$s" + ") ")
                                s.length == 9 -> editText.setText("$s" + "-")
                                s.length == 14 -> {
                                    val phoneNumber = FormatUtils.formatPhoneNumber(s.toString(), "0000000000")
                                    editText.setText(phoneNumber)
                                }
                                s.length == 15 -> {
                                    val phoneNumber = FormatUtils.formatPhoneNumber(s.toString(), "00000000000")
                                    editText.setText(phoneNumber)
                                }
                            }
                        // When the text shrinks to 14 characters, such as a digit deleted from a
                        // 15-character number, it is reformatted with the 10-zero template.
                        s.toString().length == 14 -> {
                            val phoneNumber = FormatUtils.formatPhoneNumber(s.toString(), "0000000000")
                            editText.setText(phoneNumber)
                        }
                    }
                }
                editText.setSelection(editText.text.toString().length)
            }
        })
    }

    @JvmStatic
    fun addPlateMask(editText: EditText, plateTextInput: TextInputLayout) {
        editText.addTextChangedListener(object : TextWatcher {
            // Cleared before setText so the nested onTextChanged only moves the cursor, and set
            // back to true by afterTextChanged for the next edit.
            private var shouldUppercase = true
            override fun afterTextChanged(s: Editable) {
                shouldUppercase = true
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (shouldUppercase) {
                    shouldUppercase = true
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                plateTextInput.error = null
                if (shouldUppercase) {
                    shouldUppercase = false
                    // Also trims leading and trailing spaces on every edit.
                    editText.setText(s.toString().uppercase(Locale.getDefault()).trim())
                }
                editText.setSelection(editText.text.toString().length)
            }
        })
    }

    @JvmStatic
    private fun formatPhone(phoneNumber: String): String {
        var formattedPhone = phoneNumber
        // Only 11-digit strings are grouped; for example "11987654321" becomes "(11) 98765-4321".
        // Other lengths come back unchanged.
        if (phoneNumber.length == 11) {
            formattedPhone = StringBuilder()
                    .append("(").append(phoneNumber.subSequence(0, 2))
                    .append(") ").append(phoneNumber.subSequence(2, 7))
                    .append("-").append(phoneNumber.subSequence(7, phoneNumber.length)).toString()
        }
        return formattedPhone
    }

    @JvmStatic
    fun formatPhoneList(phoneList: List<Long>?): String {
        var result = ""
        if (phoneList != null) {
            // Each number comes from a Long, so leading zeros are gone, and each is followed by a
            // space, leaving a trailing space. A null or empty list yields "sem número".
            for (phone in phoneList) {
                result += formatPhone(phone.toString()) + " "
            }
        }
        return if (result.isNotEmpty()) result else "sem número"
    }

    fun addCurrencyMask(editText: EditText, layout: TextInputLayout? = null, textPrimaryColor: Int? = null, textRemovedGray: Int? = null, updated: (() -> Unit)? = null) {
        // Replaces existing filters with a 12-character cap, which bounds the digits
        // CurrencyWatcher converts with toLong.
        editText.filters = arrayOf(InputFilter.LengthFilter(12))
        editText.addTextChangedListener(CurrencyWatcher(editText, layout, textPrimaryColor, textRemovedGray, updated))
    }

    @JvmStatic
    private fun applyCpfPattern(cpf: String) : String {
        // Requires exactly 11 digits, and any other input is returned unchanged.
        val pattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{3})(\\d{2})")
        val matcher = pattern.matcher(cpf)
        return if (matcher.matches()) {
            matcher.replaceAll("$1.$2.$3-$4")
        } else cpf
    }
}
