/*
 * Converts strings to styled text and strips dot or asterisk characters from them.
 */
package app.deal.ui

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * From API N onward, the flag-taking overload with compact mode is used; older versions fall back
 * to the single-argument form.
 */
fun String.toHtmlSpanned(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT);
    } else {
        Html.fromHtml(this);
    }


/**
 * Bolds characters from index 0 up to end (exclusive); for example, "Total: 10".toBoldSpan(6)
 * bolds "Total:". The value of end must lie between 0 and the length, or setSpan throws.
 */
fun String.toBoldSpan(end: Int): CharSequence {
    val spannable = SpannableString(this)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * This is a literal replacement, not a regex, so "1.234.567" becomes "1234567".
 */
fun String.removeDots(): String = this.replace(".", "")

fun String.removeAsterisks(): String = this.replace("*", "")
