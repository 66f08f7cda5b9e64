/*
 * Inflates the fixed no-results row. It has no bind method, so the adapter shows it exactly as
 * inflated.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.databinding.NoResultsViewBinding

internal class NoResultsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    NoResultsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
)
