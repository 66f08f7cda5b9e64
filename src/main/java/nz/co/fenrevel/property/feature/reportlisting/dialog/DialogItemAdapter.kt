/*
 * Adapts an array of checkable dialog items to rows built from the given layout resource, and
 * labels each row with its item's display name.
 */
package nz.co.fenrevel.property.feature.reportlisting.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The rows of a single-choice dialog: each shows its item's display name.
 */
class DialogItemAdapter(
    context: Context,
    resId: Int,
    items: Array<GenericCheckableDialogItem>
) : ArrayAdapter<GenericCheckableDialogItem>(context, resId, android.R.id.text1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The base view already holds the item's toString text; this line replaces it, and a null
        // item leaves the row blank.
        view.findViewById<TextView>(android.R.id.text1).text = getItem(position)?.displayName
        return view
    }
}
