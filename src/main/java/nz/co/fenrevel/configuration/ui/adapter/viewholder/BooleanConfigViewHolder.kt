/*
 * Binds one boolean configuration item to a list row with a title, description and switch. Tapping
 * the row toggles the switch. A switch change saves the new value through the config reached from
 * the row's context, then posts an event with the key, old value, new value and restart flag.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.configuration.ConfigChangeEvent
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.getConfig
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

internal class BooleanConfigViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(
        R.layout.view_holder_boolean
    )
) {

    fun bind(model: ConfigAdapterModel.BooleanConfig) {
        itemView.apply {
            // Toggling fires the switch's listener, so a row tap saves just like a switch tap.
            setOnClickListener { it.findViewById<SwitchCompat>(R.id.valueSwitch).toggle() }
            titleTextView.text = model.item.title
            titleTextView.showAsModified(model.isModified)
            descriptionTextView.text = model.item.description
            // Detaching the listener first keeps the isChecked assignment on a recycled row from
            // saving a value and posting an event.
            valueSwitch.setOnCheckedChangeListener(null)
            valueSwitch.isChecked = model.value
            valueSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
                context.getConfig().apply {
                    // Current value before the change: stored override, then remote value, then default
                    val default = getValue(model.item)
                    // Must follow the read above, so the event's old value is captured before it
                    // is overwritten.
                    setValue(model.item, isChecked)
                    (changes as MutableLiveData).postValue(
                        ConfigChangeEvent(
                            model.item.key,
                            default,
                            isChecked,
                            model.item.requiresRestart
                        )
                    )
                }
            }
        }
    }
}

// The row's views, looked up by id.
private val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)
private val View.descriptionTextView: TextView
    get() = findViewById(R.id.descriptionTextView)
private val View.valueSwitch: SwitchCompat
    get() = findViewById(R.id.valueSwitch)
