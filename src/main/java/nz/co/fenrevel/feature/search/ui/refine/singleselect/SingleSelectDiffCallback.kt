/*
 * Feeds DiffUtil with the held items as the old list and the adapter's displayedItems as the new
 * one, so the adapter must already expose the new list when the diff runs.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import androidx.recyclerview.widget.DiffUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem

@Instrumented
class SingleSelectDiffCallback(
    private val items: List<SingleSelectItem>,
    private val adapter: SingleSelectAdapter
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return items[oldItemPosition] == adapter.displayedItems[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return items.count()
    }

    override fun getNewListSize(): Int {
        return adapter.displayedItems.count()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents count as the same exactly when the items are equal, so DiffUtil reports no
        // in-place changes; a changed item shows up as a removal plus an insertion.
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }
}
