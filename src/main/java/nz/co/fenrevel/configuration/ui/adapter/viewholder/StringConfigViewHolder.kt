/*
 * Fills one text config row from its model and, on tap, opens the shared edit dialog in text mode
 * with the current value.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.dialog.EditConfigDialogFragment
import nz.co.fenrevel.configuration.ui.dialog.EditConfigType

/**
 * A text config row; tapping it opens the edit dialog.
 */
internal class StringConfigViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_long)) {

    fun bind(model: ConfigAdapterModel.StringConfig) {
        val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = model.item.title
        titleTextView.showAsModified(model.isModified)
        itemView.findViewById<TextView>(R.id.descriptionTextView).text = model.item.description
        itemView.findViewById<TextView>(R.id.currentValueTextView).apply {
            text = model.value
            applyMonospaceFont()
        }
        // The listener is replaced on every bind, so a recycled row always opens the dialog for
        // its latest model.
        itemView.setOnClickListener {
            // The row's context must be an AppCompatActivity, or the cast throws
            // ClassCastException. The dialog is tagged with the item's key.
            EditConfigDialogFragment.start(
                item = model.item,
                type = EditConfigType.TEXT,
                valueAsText = model.value,
                fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager
            )
        }
    }
}
