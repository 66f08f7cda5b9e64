/*
 * Footer row with a reset-to-default button. The model decides whether the description text shows,
 * and the caller supplies what the reset does.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.Button
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

class ResetToDefaultFooterViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_reset_to_default)) {

    fun bind(
        model: ConfigAdapterModel.ResetToDefaultFooter,
        resetCallback: () -> Unit
    ) {
        // isVisible false sets the view to GONE, so a hidden description takes no space, and true
        // sets it to VISIBLE.
        itemView.descriptionTextView.isVisible = model.showDescriptionText
        // The callback is captured at bind time, and rebinding replaces it.
        itemView.resetToDefaultButton.setOnClickListener { resetCallback() }
    }
}

// The row's views, looked up by id.
private val View.descriptionTextView: TextView
    get() = findViewById(R.id.descriptionTextView)
private val View.resetToDefaultButton: Button
    get() = findViewById(R.id.resetToDefaultButton)
