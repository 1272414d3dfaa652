/*
 * Shows a date picker dialog and writes the chosen date, formatted by formatDateBr, into a
 * TextInputEditText of the host activity. newInstance packs the target view id and optional
 * minimum, maximum and preselected dates into the arguments. onCreateDialog reads them back into
 * fields before building the dialog. onDateSet then uses the stored view id to find the field to
 * fill.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.deal.ui.formatDateBr
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * A date key is written only when its value is non-null, so a missing key is how
         * onCreateDialog tells that the limit or selection was not given.
         */
        fun newInstance(
            viewId: Int,
            minimalDate: Long? = null,
            maximalDate: Long? = null,
            selectedDate: Long? = null
        ) =
            DatePickerFragment().apply {
                val bundle = Bundle().apply {
                    putInt("view_id", viewId)
                    minimalDate?.let { putLong("minimal_date", it) }
                    maximalDate?.let { putLong("maximal_date", it) }
                    selectedDate?.let { putLong("selected_date", it) }
                }
                arguments = bundle
            }
    }

    /**
     * These are filled from the arguments in onCreateDialog and stay null when the matching key is
     * absent.
     */
    private var viewId: Int? = null
    private var minimalDate: Long? = null
    private var maximalDate: Long? = null
    private var selectedDate: Long? = null

    fun setViewId(viewId: Int?) {
        this.viewId = viewId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the current date as the default date in the picker
        arguments?.let {
            // The containsKey checks are needed because getLong and getInt return 0 for missing
            // keys, which would otherwise become a real date or view id.
            if (it.containsKey("view_id")) setViewId(it.getInt("view_id"))
            if (it.containsKey("minimal_date")) minimalDate = it.getLong("minimal_date")
            if (it.containsKey("maximal_date")) maximalDate = it.getLong("maximal_date")
            if (it.containsKey("selected_date")) selectedDate = it.getLong("selected_date")
        }
        val c = Calendar.getInstance()
        selectedDate?.let { c.timeInMillis = it }
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, and DatePickerDialog takes the month in the same form, so
        // it is passed on unchanged.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(activity!!, this, year, month, day)

        // The limits are applied to the dialog's DatePicker in epoch milliseconds, and only when
        // they were supplied.
        minimalDate?.let {
            dialog.datePicker.minDate = it
        }

        maximalDate?.let {
            dialog.datePicker.maxDate = it
        }

        return dialog
    }

    /**
     * Nothing is written unless the fragment is still attached and a view id was set. The id is
     * resolved in the host activity's view tree, not in this dialog.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        activity?.let { _ ->
            viewId?.let {
                // The calendar starts at the current moment and only year, month and day are
                // overwritten, so the time of day plays no part in the formatted text.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                val editText = activity!!.findViewById<TextInputEditText>(it)
                // Replacing the range from 0 to the current length overwrites the whole field
                // content with the new date.
                editText.text!!.replace(0, editText.length(), calendar.formatDateBr())
            }
        }
    }
}
