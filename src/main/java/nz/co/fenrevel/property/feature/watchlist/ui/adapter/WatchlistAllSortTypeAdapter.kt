/*
 * Adapts an array of sort labels for a spinner-style control, using one row layout for both the
 * closed view and the dropdown. The closed view shows the label with its indicator and never a
 * check mark, while in the dropdown only the row at selectedIndex shows the check mark.
 * selectedIndex is a public var read at each dropdown bind, so the caller sets it when the choice
 * changes.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.watchlist.R

@Instrumented
class WatchlistAllSortTypeAdapter(
    context: Context,
    resource: Int,
    private val data: Array<String>,
    var selectedIndex: Int
) :
    ArrayAdapter<String>(context, resource, data) {

    /**
     * Reuses convertView when it is given, and resets both images on every call because a reused
     * row may still carry dropdown state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_view_item_checkable_sort_type, parent, false)

        rowView.findViewById<TextView>(R.id.labelTextView).apply {
            text = data[position]
        }

        rowView.findViewById<ImageView>(R.id.indicatorImageView).apply {
            visibility = View.VISIBLE
        }

        rowView.findViewById<ImageView>(R.id.checkedImageView).apply {
            visibility = View.INVISIBLE
        }

        return rowView
    }

    /**
     * Hides the indicator so dropdown rows differ from the closed view; a selectedIndex outside
     * the array, such as -1, leaves every row unchecked.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_view_item_checkable_sort_type, parent, false)

        rowView.findViewById<TextView>(R.id.labelTextView)?.apply {
            text = data[position]
        }

        rowView.findViewById<ImageView>(R.id.checkedImageView).apply {
            visibility = if (position == selectedIndex) View.VISIBLE else View.INVISIBLE
        }

        rowView.findViewById<ImageView>(R.id.indicatorImageView).apply {
            visibility = View.INVISIBLE
        }

        return rowView
    }
}
