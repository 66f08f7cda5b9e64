/*
 * Holds an inflated row and forwards it, with the item and the last-item flag, to the adapter's
 * lambda.
 */
package nz.co.fenrevel.memberprofile.ui.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SingleLayoutViewHolder<T>(view: View, private val update: (View, T, Boolean) -> Unit) :
    RecyclerView.ViewHolder(view) {

    fun bind(item: T, isLastItem: Boolean) {
        update(itemView, item, isLastItem)
    }
}
