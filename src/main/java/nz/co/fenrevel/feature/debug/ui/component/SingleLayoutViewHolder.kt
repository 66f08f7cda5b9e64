package nz.co.fenrevel.feature.debug.ui.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ViewHolder] that binds an item through a single update function
 */
class SingleLayoutViewHolder<T> constructor(view: View, private val update: (view: View, item: T, isLastItem: Boolean) -> Unit) : RecyclerView.ViewHolder(view) {

    /**
     * Passes the holder's itemView so the shared update function can fill any row.
     */
    fun bind(item: T, isLastItem: Boolean) {
        update(itemView, item, isLastItem)
    }
}
