/*
 * Inflates the placeholder search card layout through ContextUtil's layout inflater into the given
 * parent without attaching it, and wraps the view in an AnimatableViewHolder.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import nz.co.fenrevel.property.feature.search.ui.widget.AnimatableViewHolder
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.search.R

/**
 * Do nothing but give the animation a thing to fade.
 */
class PlaceholderViewHolder(view: View) : AnimatableViewHolder(view) {

    companion object {

        fun create(context: Context, parent: ViewGroup) =
            PlaceholderViewHolder(
                ContextUtil.layoutInflater(context).inflate(
                    R.layout.placeholder_search_card,
                    parent,
                    false
                )
            )
    }
}
