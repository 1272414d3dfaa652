/*
 * Turns timestamps, integers, percentages, prices and phone strings into display text, and parses
 * date strings back into epoch milliseconds. It uses fixed Brazilian Portuguese locales in some
 * places and the device default locale in others. The object keeps no state: each call and each
 * read of percentFormat builds a new formatter, so no formatter instance is shared between
 * callers.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.text.format.DateFormat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object FormatUtils {

    /**
     * Compares day, month and year of now against timeMillis in the default time zone. A timestamp
     * from today gives an hour:minute string such as "14:05", and any other day gives day plus
     * abbreviated month.
     */
    @JvmStatic
    fun formatDateOrTime(timeMillis: Long): String {
        val today = Calendar.getInstance()
        val todayDay = today.get(Calendar.DAY_OF_MONTH)
        val todayMonth = today.get(Calendar.MONTH)
        val todayYear = today.get(Calendar.YEAR)
        val day = Calendar.getInstance()
        day.timeInMillis = timeMillis
        val dayDay = day.get(Calendar.DAY_OF_MONTH)
        val dayMonth = day.get(Calendar.MONTH)
        val dayYear = day.get(Calendar.YEAR)
        val sameDay = todayDay == dayDay && todayMonth == dayMonth && todayYear == dayYear

        val pattern = when {
            sameDay -> "kk:mm"
            else -> "dd MMM"
        }

        return DateFormat.format(pattern, day).toString()
    }

    /**
     * Builds a new SimpleDateFormat on every call, so the pattern and locale apply only to this
     * call.
     */
    fun formatDate(timeMillis: Long, format: String, locale: Locale): String {
        val dateFormat = SimpleDateFormat(format, locale)
        return dateFormat.format(Date(timeMillis))
    }

    @JvmStatic
    fun formatInteger(i: Int): String {
        val locale = Locale("pt", "Br")
        // "%,8d" groups digits with the locale separator and left-pads to width 8, and trim strips
        // that padding, so 1234567 becomes "1.234.567".
        return String.format(locale, "%,8d", i).trim { it <= ' ' }
    }

    /**
     * The value is not scaled by 100, and it is rounded to one decimal HALF_UP in the default
     * locale, so 12.25 gives "12.3%" (or "12,3%").
     */
    @JvmStatic
    fun formatPercent(d: Double): String {
        return percentFormat.format(d) + "%"
    }

    @JvmStatic
    fun formatPhoneWithCountryCode(phoneNumber: String, mobileCode: String): String =
        phoneNumber.replace("[^\\d]".toRegex(), "").let {
            if (!it.startsWith("0"))
                "0${mobileCode}$it"
            else
                it
        }

    @JvmStatic
    fun formatPhoneNumber(phone: String, regexFormat: String): String {
        // DecimalFormat zero-pads the digits to the pattern length. The first two characters
        // become the area code in parentheses.
        val s1 = DateUtils.parseDigits(phone)
        val formatter = java.text.DecimalFormat(regexFormat)
        val s2 = formatter.format(s1)
        var format = java.text.MessageFormat("({0}) {1}-{2}")
        // A ten-digit pattern splits as 2/4/rest, and anything else as 2/5/rest, so "1198765432"
        // gives "(11) 9876-5432". The formatted string must be longer than the split point, or
        // substring throws.
        if (regexFormat == "0000000000")
            return format.format(arrayOf<String>(s2.substring(0, 2), s2.substring(2, 6), s2.substring(6)))
        else
            return format.format(arrayOf<String>(s2.substring(0, 2), s2.substring(2, 7), s2.substring(7)))
    }

    @JvmStatic
    fun formatPrice(price: Long): String {
        val numberFormat = getPriceFormat()
        val formattedPrice = numberFormat.format(price)
        return formattedPrice
    }

    @JvmStatic
    fun parseDate(date: String, format: String = "dd/MM/yyyy"): Long {
        val formatter = SimpleDateFormat(format, Locale("pt", "BR"))
        return formatter.parse(date).time
    }

    @JvmStatic
    fun extractDigits(text: String) = Regex("[^\\d]").replace(text, "")

    @JvmStatic
    private val percentFormat: NumberFormat
        get() {
            val f = NumberFormat.getNumberInstance();
            f.setMinimumFractionDigits(1);
            f.setMaximumFractionDigits(1);
            f.setRoundingMode(RoundingMode.HALF_UP);
            return f;
        }

    @JvmStatic
    fun getPriceFormat(): NumberFormat {
        // The default-locale NumberFormat is cast to DecimalFormat, and both prefixes become "R$
        // ", so 1500 formats as "R$ 1.500" under pt-BR grouping.
        val format = NumberFormat.getInstance()
        val decimalFormat = format as DecimalFormat
        decimalFormat.positivePrefix = "R$ "
        decimalFormat.negativePrefix = "R$ "
        decimalFormat.maximumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 0
        decimalFormat.isGroupingUsed = true
        return decimalFormat
    }

}
