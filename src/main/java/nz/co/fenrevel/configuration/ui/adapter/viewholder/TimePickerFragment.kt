package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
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
 * TimePickerFragment lets the user change the hours and minutes of a [ConfigAdapterModel.DateConfig] value.
 * The time selector always shows a 12 hour clock with AM/PM selection, and whatever choice the user makes
 * then gets set accordingly in the chosen date config. The item travels in the arguments, so the
 * fragment manager can rebuild the picker after a rotation.
 */
class TimePickerFragment() : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    constructor(model: ConfigAdapterModel.DateConfig) : this() {
        arguments = bundleOf(ARG_ITEM to model.item)
    }

    private val config: Config get() = requireContext().getConfig()

    @Suppress("DEPRECATION")
    private val item: ConfigItem<Date> get() = requireArguments().getParcelable(ARG_ITEM)!!

    // region TimePickerDialog.OnTimeSetListener implementation

    override fun onTimeSet(picker: TimePicker?, hour: Int, minute: Int) {
        // The stored Date is changed in place and written back, so only the hour and minute
        // change; the day, month, year and seconds carry over.
        val date: Date = config.getValueOf(item)
        // The deprecated Date setters use the device's local time zone, the same zone
        // Calendar.getInstance() reads from below.
        date.hours = hour
        date.minutes = minute

        // Writing back through setValueOf lets Config record the new value rather than relying on
        // the mutated instance.
        config.setValueOf(item, date)
    }

    // endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Start the picker at the time currently stored for the config item.
        val c = Calendar.getInstance()
        c.time = config.getValueOf(item)

        // HOUR_OF_DAY gives 0 to 23, which TimePickerDialog expects even when it shows a 12 hour
        // clock; for example 15 appears as 3 PM.
        val hour: Int = c[Calendar.HOUR_OF_DAY]
        val minute: Int = c[Calendar.MINUTE]

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(requireActivity(), this, hour, minute, false)
    }

    private companion object {
        const val ARG_ITEM = "item"
    }
}
