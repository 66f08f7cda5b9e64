/*
 * Fills a spinner with an enum's constants. getItem maps a position to the constant at that index,
 * and both the closed spinner and its drop-down show the constant in the platform's text1 view.
 */
package nz.co.fenrevel.feature.debug.ui.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A spinner adapter over the values of an enum, in declaration order, each shown by its name.
 */
class EnumAdapter<T : Enum<T>>(context: Context, enumType: Class<T>) : BindableAdapter<T>(context) {
    private val values: Array<T> = enumType.enumConstants ?: emptyArray<Enum<T>>() as Array<T>

    override fun getCount(): Int = values.size

    override fun getItem(position: Int): T = values[position]

    /**
     * The position doubles as the item id, for example 2 for the third constant.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun newView(inflater: LayoutInflater, position: Int, container: ViewGroup): View =
        inflater.inflate(android.R.layout.simple_spinner_item, container, false)

    /**
     * The open list uses the platform's drop-down row; the closed spinner uses the plain item row
     * above.
     */
    override fun newDropDownView(inflater: LayoutInflater, position: Int, container: ViewGroup): View =
        inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false)

    override fun bindView(item: T, position: Int, view: View) {
        // Uses name, the declared identifier, rather than toString, so an overridden toString does
        // not change the label.
        view.findViewById<TextView>(android.R.id.text1).text = item.name
    }
}
