package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.getValueOf
import nz.co.fenrevel.configuration.setValueOf
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

/**
 * Edits the date part of one date config item and writes the result straight back to config.
 */
class DateConfigViewHolderOnEditDateClickedDatePickerFragment(
    private val config: Config,
    private val model: ConfigAdapterModel.DateConfig
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Opens the picker on the item's stored date, so cancelling leaves that value untouched.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calendar.MONTH is zero-based, the same as DatePickerDialog, so it is passed through
        // unchanged; Calendar.DATE is the day of the month.
        return Calendar.getInstance()
            .apply { time = config.getValueOf(model.item) }
            .let { calendar ->
                DatePickerDialog(
                    requireActivity(), this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
                )
            }
    }

    // month value: 0-11
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        Calendar.getInstance()
            .apply {

                // The stored value is read again here so the time of day survives a date change.
                val currentDate = config.getValueOf(model.item)

                // calendar month-values are zero-indexed
                // this sets from the DatePickerDialog and keeps the existing time
                set(year, month, day, currentDate.hours, currentDate.minutes, currentDate.seconds)

            }.apply {

                // Writing the new value is the only effect of picking a date; this fragment holds
                // no state of its own.
                config.setValueOf(model.item, time)

            }
    }

}
