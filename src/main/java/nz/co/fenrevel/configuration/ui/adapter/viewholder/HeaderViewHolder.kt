package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_header.view.*
import nz.co.fenrevel.configuration.R

/**
 * Shows a section title; bind must be called again for each reuse.
 */
internal class HeaderViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_header)) {
    fun bind(title: String) {
        itemView.titleTextView.text = title
    }
}
