/*
 * Inflates the divider layout as a row that has no bind step and shows no config data.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.R

internal class DividerViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflate(parent, R.layout.view_holder_divider))
