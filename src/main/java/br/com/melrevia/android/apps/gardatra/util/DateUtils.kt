/*
 * Provides stateless helpers: checks and lists of years relative to the device calendar's current
 * year, digit extraction from text, and wiping SharedPreferences entirely or except one key. Each
 * call reads the clock or its argument afresh, so calls may come in any order.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.SharedPreferences
import java.util.ArrayList
import java.util.Calendar

object DateUtils {

    @JvmStatic
    fun isNextYear(year: Int): Boolean {
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        return year == currentYear + 1
    }

    @JvmStatic
    fun parseDigits(text: String?): Long {
        // Null, empty or digit-free text gives -1; otherwise every non-digit is stripped, so "R$
        // 1.250" gives 1250.
        return if (text == null || text.isEmpty()) {
            -1
        } else text.replace("[^\\d]".toRegex(), "").ifEmpty { "-1" }.toLong()
    }

    @JvmStatic
    fun buildYearList(onlyThreeNearest: Boolean): List<String> {
        val myArray = ArrayList<String>()
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        if (onlyThreeNearest) {
            myArray.add((currentYear + 1).toString())
            myArray.add(currentYear.toString())
            myArray.add((currentYear - 1).toString())
        } else {
            // Builds the list newest first, from next year down to 1925 inclusive.
            for (year in currentYear + 1 downTo 1925) {
                myArray.add(year.toString())
            }
        }
        return myArray
    }

    @JvmStatic
    fun clearPreferences(sharedPreferences: SharedPreferences) {
        sharedPreferences.edit().clear().apply()
    }

    @JvmStatic
    fun clearPreferencesExceptEmail(sharedPreferences: SharedPreferences) {
        val keys = sharedPreferences.all.keys
        val delete: MutableList<String> = ArrayList()
        for (s in keys) {
            // Every key other than "email" is queued for removal, and each removal is applied in
            // its own edit.
            if (s != "email") {
                delete.add(s)
            }
        }
        for (s in delete) {
            sharedPreferences.edit().remove(s).apply()
        }
    }
}
