/*
 * Lets the user choose a start and an end date through date-picker dialogs that fill two text
 * fields, then validates the pair and returns it to the caller as an IntervalDateFilter. The start
 * picker is capped at today. Once a start is set, the end picker is limited to the range from the
 * start to thirty days after it. Applying with both fields empty falls back to the last thirty
 * days, while one empty field or a span outside zero to thirty days blocks the result. The
 * activity finishes with RESULT_OK and an Intent that carries the filter type and, when both dates
 * are set, the filter itself.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.leads.date

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.IdRes
import app.deal.ui.setTimeMillis
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import br.com.melrevia.android.apps.gardatra.ui.widget.DatePickerFragment
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Filter activity that handles interval of date. If neither date is provided,
 * the start date defaults to 30 days ago and the end date to today.
 */
class DateFilterActivity : AbstractFilterActivity() {

    override fun getLayoutId(): Int
        = R.layout.activity_leads_filter_date

    override fun getTitleResId(): Int
        = R.string.filter_by_date

    override fun getHighlightTitleResId(): Int
        {
            return R.string.date
        }

    override fun getFilterType(): FilterType
        = FilterType.DATE

    override fun setupFilterViews() {

        findViewById<Button>(ViewIds.applyButton).setOnClickListener { clickView -> onApplyClick(clickView) }

        findViewById<TextView>(ViewIds.clearTextView)
                .setOnClickListener { clickView -> onClearClick(clickView) }

        findViewById<View>(ViewIds.startDateTouchArea)
                .setOnClickListener { clickView -> onStartDateClick(clickView) }

        findViewById<View>(ViewIds.endDateTouchArea).setOnClickListener { clickView -> onEndDateClick(clickView) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the fields from a previously chosen interval, so reopening the screen shows the
        // current selection.
        restoreSelection()
    }

    private fun onApplyClick(view: View) {
        validateAndSubmit()
    }

    private fun onClearClick(view: View) {
        clearDateFields()
    }

    private fun onStartDateClick(view: View) {
        // Holds the date the picker opens on: today, or the current start date when one is already
        // entered.
        var endDate = Calendar.getInstance().timeInMillis
        val startDate = findViewById<TextInputEditText>(ViewIds.startDateEdit).text
                .toString()
        if (startDate.isNotEmpty()) {
            endDate = FormatUtils.parseDate(startDate)
        }

        // No start date after today can be picked.
        showDatePicker(R.id.startDateEdit, Calendar.getInstance().timeInMillis, endDate)
    }

    private fun onEndDateClick(view: View) {

        val startDate = findViewById<TextInputEditText>(ViewIds.startDateEdit).text.toString()

        if (startDate.isNotEmpty()) {

            val startDateMillis = FormatUtils.parseDate(startDate)

            // The latest allowed end is thirty calendar days after the start. For example, a start
            // of 01/03 gives an end no later than 31/03.
            val maximalDate = computeMaximalDate(startDate)

            val endDate: String = findViewById<TextInputEditText>(ViewIds.endDateEdit).text.toString()

            // The picker opens on the entered end date, or on today if none is entered yet.
            var minimalDate = Calendar.getInstance().timeInMillis
            if (endDate.isNotEmpty()) {
                minimalDate = FormatUtils.parseDate(endDate)
            }

            // The preselected end date may not lie after the maximal date
            minimalDate = if (minimalDate > maximalDate) maximalDate else minimalDate

            // The entered start date is the earliest end that can be picked, so the end never
            // comes before the start through the picker.
            showDatePickerWithRange(R.id.endDateEdit, startDateMillis, maximalDate, minimalDate)

        } else {
            // Without a start date, the end picker is only capped at today and opens on today.
            val millis = Calendar.getInstance().timeInMillis
            showDatePicker(R.id.endDateEdit, millis, millis)
        }
    }

    private fun showDatePicker(@IdRes viewId: Int, maximalDate: Long, selectedDate: Long) {
        val fragment = DatePickerFragment.newInstance(viewId, maximalDate = maximalDate, selectedDate = selectedDate)
        fragment.show(supportFragmentManager, "datePicker")
    }

    private fun showDatePickerWithRange(@IdRes viewId: Int, minimalDate: Long, maximalDate: Long, selectedDate: Long) {
        val fragment = DatePickerFragment.newInstance(viewId, minimalDate, maximalDate, selectedDate)
        fragment.show(supportFragmentManager, "datePicker")
    }

    private fun validateAndSubmit() {

        val startDate = findViewById<TextInputEditText>(ViewIds.startDateEdit).text.toString()
        val endDate = findViewById<TextInputEditText>(ViewIds.endDateEdit).text.toString()
        val startDateIsEmpty = startDate.isEmpty()
        val endDateIsEmpty = endDate.isEmpty()

        // Both-empty is checked first, because the single-empty branches would otherwise report an
        // error for a form the user meant to leave blank.
        if (startDateIsEmpty && endDateIsEmpty) {
            applyLastThirtyDays()
        } else if (startDateIsEmpty) {
            findViewById<TextInputLayout>(ViewIds.startDateInputLayout).error = getString(R.string.error_required_field)
        } else if (endDateIsEmpty) {
            findViewById<TextInputLayout>(ViewIds.endDateInputLayout).error = getString(R.string.error_required_field)
        } else if (isIntervalInvalid(startDate, endDate)) {
            val title = getString(R.string.error)
            val message = getString(R.string.error_date_interval_greater_than_thirty_days)
            DialogUtils.showNonCancelableAlert(this, title, message)
        } else {
            returnResult(startDate, endDate)
        }
    }

    private fun applyLastThirtyDays() {
        // The end is today and the start is thirty days earlier, using calendar arithmetic. For
        // example, today 31/03 gives 01/03 to 31/03, which would pass isIntervalInvalid's
        // zero-to-thirty check.
        val endDate = FormatUtils.formatDate(Calendar.getInstance().timeInMillis, "dd/MM/yyyy", Locale("pt", "BR"))
        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.DAY_OF_MONTH, -30)
        val startDate = FormatUtils.formatDate(startCalendar.timeInMillis, "dd/MM/yyyy", Locale("pt", "BR"))
        returnResult(startDate, endDate)
    }

    private fun computeMaximalDate(startDate: String): Long {

        val startDateMillis = FormatUtils.parseDate(startDate)

        val startDateTime = Calendar.getInstance().setTimeMillis(startDateMillis)
        startDateTime.add(Calendar.DAY_OF_MONTH, 30)
        return startDateTime.timeInMillis
    }

    /**
     * Returns true for a span that is negative or longer than thirty whole days, and also for
     * either date being empty.
     */
    private fun isIntervalInvalid(startDate: String, endDate: String): Boolean {
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return true
        }
        val startMillis = FormatUtils.parseDate(startDate)
        val endMillis = FormatUtils.parseDate(endDate)

        val diff = endMillis - startMillis
        // TimeUnit.convert truncates toward zero, so only whole days count. For example, 01/03 to
        // 31/03 is 30 and passes, while 01/03 to 01/04 is 31 and fails.
        val diffResult = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

        return diffResult !in java.lang.Long.valueOf(0L)..java.lang.Long.valueOf(30L)
    }

    private fun returnResult(startDate: String, endDate: String) {
        val data = Intent()
        // The filter type is always put in the result, even when no filter extra follows.
        data.putExtra("filter_type", getFilterType())
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            // The view id is 0 because this filter is not tied to a tappable view on this screen.
            data.putExtra("filter", IntervalDateFilter(0, startDate, endDate))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun clearDateFields() {
        // Clears only the text. Any error shown on the input layouts stays until the next
        // validation sets it.
        findViewById<TextInputEditText>(ViewIds.startDateEdit).text!!.clear()
        findViewById<TextInputEditText>(ViewIds.endDateEdit).text!!.clear()
    }

    private fun restoreSelection() {

        val selectedFilter = selectedFilter

        // Any other kind of selected filter, or none, leaves the fields empty.
        if (selectedFilter is IntervalDateFilter) {
            val filter = selectedFilter as IntervalDateFilter?
            findViewById<TextInputEditText>(ViewIds.startDateEdit).setText(filter!!.startDate)
            findViewById<TextInputEditText>(ViewIds.endDateEdit).setText(filter.endDate)
        }
    }

}
