/*
 * Feeds a list of acknowledgements into a RecyclerView and diffs each submitted list against the
 * previous one, so only rows that changed are rebound. Rows are built by
 * AcknowledgementViewHolder, and tapping a row passes its item to the callback given at
 * construction.
 */
package nz.co.fenrevel.feature.about.acknowledgements.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.about.acknowledgements.model.Acknowledgement

@Instrumented
internal class AcknowledgementsAdapter(
    private val onItemClick: (Acknowledgement) -> Unit,
) :
    ListAdapter<Acknowledgement, AcknowledgementViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = AcknowledgementViewHolder(parent)

    override fun onBindViewHolder(
        holder: AcknowledgementViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
        // The listener is replaced on every bind, so a reused view calls back for the position it
        // was last bound to.
        holder.itemView.setOnClickListener { onItemClick(getItem(position)) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Acknowledgement>() {
            override fun areContentsTheSame(
                oldItem: Acknowledgement,
                newItem: Acknowledgement,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Acknowledgement,
                newItem: Acknowledgement,
            ): Boolean {
                // Rows are matched by title alone, so two entries with the same title count as one
                // item. areContentsTheSame then uses full equality to decide whether that row is
                // rebound.
                return oldItem.title == newItem.title
            }
        }
    }
}
