/*
 * Binds a row for a Long config value. The title is marked when the value is modified, and the
 * value is shown as decimal text in a monospace font. Tapping the row opens
 * EditConfigDialogFragment in NUMBER mode on the activity's support fragment manager, with the
 * current value's text filled in.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.dialog.EditConfigDialogFragment
import nz.co.fenrevel.configuration.ui.dialog.EditConfigType

class LongConfigViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_long)) {

    fun bind(model: ConfigAdapterModel.LongConfig) {
        itemView.titleTextView.text = model.item.title
        itemView.titleTextView.showAsModified(
            model.isModified
        )
        itemView.descriptionTextView.text = model.item.description
        // toString gives plain digits with no grouping and a leading minus for negatives, so 1500
        // shows as "1500" and -3 as "-3".
        itemView.currentValueTextView.text = model.value.toString()
        itemView.currentValueTextView.applyMonospaceFont()

        // Each bind replaces the previous listener, so a recycled holder edits the model from its
        // latest bind.
        itemView.setOnClickListener {
            EditConfigDialogFragment.start(
                item = model.item,
                type = EditConfigType.NUMBER,
                valueAsText = model.value.toString(),
                fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager
            )
        }
    }
}

// The row's views, looked up by id.
private val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)
private val View.descriptionTextView: TextView
    get() = findViewById(R.id.descriptionTextView)
private val View.currentValueTextView: TextView
    get() = findViewById(R.id.currentValueTextView)
