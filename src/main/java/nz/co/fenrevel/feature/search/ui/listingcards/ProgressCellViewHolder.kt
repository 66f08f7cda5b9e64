/*
 * Holds the progress cell binding as a list row, with no bind logic, so it shows whatever the
 * progress layout defines.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.CellProgressBinding

@Instrumented
class ProgressCellViewHolder(
    private val binding: CellProgressBinding,
) : RecyclerView.ViewHolder(binding.root)
