/*
 * Binds a date config row into the same layout the Long rows use: the title is marked when the
 * value is modified, the description is shown, and the value is formatted with configDateFormat in
 * a monospace font. Both listeners open a dialog fragment on the activity's support fragment
 * manager, tagged with the item's key.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.configDateFormat
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

/**
 * A date config row: tapping it picks the date, a long press picks the time of day.
 */
internal class DateConfigViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_long)) {

    fun bind(model: ConfigAdapterModel.DateConfig) {
        val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = model.item.title
        titleTextView.showAsModified(model.isModified)
        itemView.findViewById<TextView>(R.id.descriptionTextView).text = model.item.description
        itemView.findViewById<TextView>(R.id.currentValueTextView).apply {
            text = configDateFormat.format(model.value)
            applyMonospaceFont()
        }
        // The cast assumes the row's context is an AppCompatActivity; with any other context,
        // binding throws ClassCastException.
        val fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager
        itemView.setOnClickListener {
            DateConfigViewHolderOnEditDateClickedDatePickerFragment(model).show(fragmentManager, model.item.key)
        }
        itemView.setOnLongClickListener {
            TimePickerFragment(model).show(fragmentManager, model.item.key)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }
}
