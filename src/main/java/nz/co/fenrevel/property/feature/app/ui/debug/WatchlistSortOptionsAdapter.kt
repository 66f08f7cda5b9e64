/*
 * Supplies a spinner with sort options, where each item is an internal sort key and the visible
 * text is that key's label from a fixed, insertion-ordered map. getCount and getItem read the
 * map's keys in order. newView and newDropDownView inflate the standard platform spinner layouts.
 * bindView then looks up the label for the key it is given.
 */
package nz.co.fenrevel.property.feature.app.ui.debug

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nz.co.fenrevel.feature.debug.ui.component.BindableAdapter

class WatchlistSortOptionsAdapter(context: Context) : BindableAdapter<String>(context) {

    companion object {
        /**
         * linkedMapOf keeps insertion order, so position 0 is "indexInResponse" shown as
         * "Default"; reordering entries changes which key each position returns.
         */
        private val VALUES = linkedMapOf(
            "indexInResponse" to "Default",
            "suburb" to "Suburb",
            "region" to "Region",
            "district" to "District",
            "bathrooms" to "Bathrooms",
            "bedrooms" to "Bedrooms",
            "endDate" to "End Date",
            "startDate" to "Start Date",
            "category" to "Property type")
    }

    override fun getCount(): Int {
        return VALUES.keys.size
    }

    override fun getItem(position: Int): String {
        // Copies the keys into a new array on every call, and a position outside 0..8 throws.
        return VALUES.keys.toTypedArray()[position]
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun newView(inflater: LayoutInflater, position: Int, container: ViewGroup): View {
        return inflater.inflate(android.R.layout.simple_spinner_item, container, false)
    }

    override fun bindView(item: String, position: Int, view: View) {
        val textView = view.findViewById<TextView>(android.R.id.text1)
        // item comes from getItem, so it is always a key here; a string not among the keys would
        // leave the text null.
        textView.text = VALUES[item]
    }

    override fun newDropDownView(inflater: LayoutInflater, position: Int, container: ViewGroup): View {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false)
    }
}
