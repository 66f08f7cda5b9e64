/*
 * Wraps the placeholder search card layout in an AnimatableViewHolder, and create inflates that
 * layout against parent without attaching it.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import nz.co.fenrevel.property.feature.base.ui.widget.AnimatableViewHolder
import nz.co.fenrevel.property.feature.base.util.layoutInflater
import nz.co.fenrevel.property.feature.searchresults.R

class PlaceholderViewHolder(view: View) : AnimatableViewHolder(view) {

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup
        ): PlaceholderViewHolder {
            // Passing parent with attachToRoot false gives the view its layout params while
            // leaving the RecyclerView to add it.
            val view = context.layoutInflater()
                .inflate(R.layout.placeholder_search_card, parent, false)
            return PlaceholderViewHolder(view)
        }
    }
}
