/*
 * Chainable Calendar helpers. Each setter changes the receiver in place and returns that same
 * instance, so calls such as setHour(0).setMinute(0).setSecond(0) can be strung together on one
 * object.
 */
package app.deal.ui

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Calendar.add carries any overflow into the month and year, and a negative count moves backwards.
 */
fun Calendar.addDays(days: Int): Calendar =
    apply { add(Calendar.DAY_OF_MONTH, days) }

fun Calendar.setMillisecond(millisecond: Int): Calendar =
    apply { set(Calendar.MILLISECOND, millisecond) }

fun Calendar.setSecond(second: Int): Calendar =
    apply { set(Calendar.SECOND, second) }

fun Calendar.setMinute(minute: Int): Calendar =
    apply { set(Calendar.MINUTE, minute) }

fun Calendar.setHour(hour: Int): Calendar =
    apply { set(Calendar.HOUR_OF_DAY, hour) }

fun Calendar.setTimeMillis(millis: Long): Calendar =
    apply { timeInMillis = millis }

/**
 * Formats with dashes, then turns every '-' into '/', so the result reads dd/MM/yyyy; a new
 * formatter is built on each call.
 */
fun Calendar.formatDateBr() =
    SimpleDateFormat("dd-MM-yyyy", Locale("pt", "BR")).format(time).replace('-', '/')
