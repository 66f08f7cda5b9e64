/*
 * Shows a list in a RecyclerView with one layout for every row and hands all binding to a
 * caller-supplied function.
 */
package nz.co.fenrevel.feature.debug.ui.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleLayoutAdapter<T> constructor(private val layoutRes: Int, private val items: List<T>, private val bind: (view: View, item: T, isLastItem: Boolean) -> Unit) : RecyclerView.Adapter<SingleLayoutViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleLayoutViewHolder<T> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return SingleLayoutViewHolder(v, bind)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SingleLayoutViewHolder<T>, position: Int) {
        // This flags only the final row, so with three items only position 2 gets true.
        holder.bind(items[position], position == itemCount - 1)
    }
}
