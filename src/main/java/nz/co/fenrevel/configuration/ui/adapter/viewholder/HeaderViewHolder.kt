/*
 * Shows a section header row. bind only writes the given title into the header layout's
 * titleTextView, which a file-private extension property looks up by id on each access.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.configuration.R

internal class HeaderViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_header)) {
    fun bind(title: String) {
        itemView.titleTextView.text = title
    }
}

// The row's views, looked up by id.
private val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)
