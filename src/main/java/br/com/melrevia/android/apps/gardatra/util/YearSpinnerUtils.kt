/*
 * Builds a descending list of year strings, from next year back to a given number of years ago,
 * and either sets it as a spinner's adapter or finds a year's position in it.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.widget.Spinner

import br.com.melrevia.android.apps.gardatra.ui.financing.year.YearDropdownAdapter

import java.util.Calendar

object YearSpinnerUtils {

    @JvmStatic
    private fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        return year
    }

    @JvmStatic
    fun getYearsAgo(years: Int): Int = getCurrentYear() - years

    @JvmStatic
    fun indexOfYear(year: Int, yearsAgoFilter: Int): Int {
        // Returns -1 when the year is outside the list. For example, in 2024 with a filter of 2
        // the list is 2025, 2024, 2023, 2022, so 2023 gives 2.
        return getYearList(yearsAgoFilter).indexOf(year.toString())
    }

    @JvmStatic
    private fun getYearList(yearsAgoFilter: Int): List<String> {
        val list = mutableListOf<String>()
        // Both ends are inclusive, so the list holds yearsAgoFilter + 2 entries.
        for (item in getCurrentYear() + 1 downTo getYearsAgo(yearsAgoFilter)) {
            list.add(item.toString())
        }
        return list
    }

    @JvmStatic
    fun setupYearSpinner(context: Context, spinner: Spinner, yearsAgo: Int) {
        spinner.adapter = YearDropdownAdapter(context, getYearList(yearsAgo))
    }
}
