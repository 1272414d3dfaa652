package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object SpannableTextKt {

    /**
     * Returns a spannable String with the specified style and color.
     *
     * @param context The current context.
     * @param text The string that will be formatted.
     * @param colorResourceId The foreground color resource id (i.e.: R.color.blue).
     * @param start The initial index of the text that will be colored and formatted.
     * @param end The final index of the text that will be colored and formatted.
     *
     * @return A SpannableString with the specified style.
     */
    @JvmStatic
    fun highlightText(
        context: Context,
        text: String,
        @ColorRes colorResourceId: Int,
        start: Int,
        end: Int
    ): SpannableString {
        val spannableString = SpannableString(text)

        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, start, end, 0)

        val color = ContextCompat.getColor(context, colorResourceId)
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, start, end, 0)

        return spannableString
    }
}
