package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.Date

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.getValueOf
import nz.co.fenrevel.configuration.setValueOf
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.getConfig

/**
 * Edits the date part of one date config item and writes the result straight back to config. The
 * item travels in the arguments, so the fragment manager can rebuild the picker after a rotation.
 */
class DateConfigViewHolderOnEditDateClickedDatePickerFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {

    constructor(model: ConfigAdapterModel.DateConfig) : this() {
        arguments = bundleOf(ARG_ITEM to model.item)
    }

    private val config: Config get() = requireContext().getConfig()

    @Suppress("DEPRECATION")
    private val item: ConfigItem<Date> get() = requireArguments().getParcelable(ARG_ITEM)!!

    /**
     * Opens the picker on the item's stored date, so cancelling leaves that value untouched.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calendar.MONTH is zero-based, the same as DatePickerDialog, so it is passed through
        // unchanged; Calendar.DATE is the day of the month.
        return Calendar.getInstance()
            .apply { time = config.getValueOf(item) }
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
                val currentDate = config.getValueOf(item)

                // calendar month-values are zero-indexed
                // this sets from the DatePickerDialog and keeps the existing time
                set(year, month, day, currentDate.hours, currentDate.minutes, currentDate.seconds)

            }.apply {

                // Writing the new value is the only effect of picking a date; this fragment holds
                // no state of its own.
                config.setValueOf(item, time)

            }
    }

    private companion object {
        const val ARG_ITEM = "item"
    }
}
