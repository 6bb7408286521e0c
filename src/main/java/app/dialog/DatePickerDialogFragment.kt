/*
 * Shows a DatePickerDialog after switching the default locale to localeTag. It opens on
 * initialDate, or on maxDate when initialDate is missing, and limits the picker to the given
 * range. The chosen date is passed to onDateSetCallback with a 1-based month.
 */
package app.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import org.threeten.bp.LocalDate
import java.util.Calendar
import java.util.Locale

class DatePickerDialogFragment(
    private val minDate: Calendar? = null,
    private val maxDate: Calendar = Calendar.getInstance(),
    private val initialDate: LocalDate? = null,
    private val onDateSetCallback: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit,
    private val localeTag: String,
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val newLocale = Locale(localeTag)
        // Locale.setDefault changes the default locale for the whole process, not just this
        // dialog.
        Locale.setDefault(newLocale)
        context?.let {
            val config = it.resources.configuration
            config.setLocale(newLocale)
            it.createConfigurationContext(config)
        }

        // Without initialDate, the picker opens on maxDate, which defaults to the current date
        // from Calendar.getInstance().
        val year = initialDate?.year ?: maxDate[Calendar.YEAR]
        // LocalDate months run 1 to 12, but the picker expects Calendar's 0-based months, so March
        // (3) becomes 2.
        val month = initialDate?.monthValue?.minus(1) ?: maxDate[Calendar.MONTH]
        val day = initialDate?.dayOfMonth ?: maxDate[Calendar.DAY_OF_MONTH]
        return DatePickerDialog(requireContext(), this, year, month, day)
            .apply {
                // The lower bound is optional; maxDate is always applied.
                minDate?.let {
                    datePicker.minDate = it.timeInMillis
                }
                datePicker.maxDate = maxDate.timeInMillis
            }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Converts back to 1-based: picker month 2 reaches the callback as 3 (March).
        onDateSetCallback(year, month + 1, dayOfMonth)
    }
}
