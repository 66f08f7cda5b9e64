/*
 * A RecyclerView adapter that inflates one layout for every row and hands each view, its item and
 * a flag marking the final position to a single bind lambda. The items list is read directly, so
 * the count reflects whatever the list holds when it is queried.
 */
package nz.co.fenrevel.memberprofile.ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SingleLayoutAdapter<T>(
    private val layoutRes: Int,
    private val items: List<T>,
    private val bind: (View, T, Boolean) -> Unit
) : RecyclerView.Adapter<SingleLayoutViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleLayoutViewHolder<T> {
        return SingleLayoutViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false),
            bind
        )
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: SingleLayoutViewHolder<T>, position: Int) {
        // The flag is true only when position equals itemCount - 1, letting the lambda treat the
        // last row differently.
        holder.bind(items[position], position == itemCount - 1)
    }
}
