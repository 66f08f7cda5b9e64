/*
 * Supplies DiffUtil with a comparison of two marker lists. A marker keeps its identity when its
 * coordinates match, and counts as changed when equals on the whole marker fails.
 */
package nz.co.fenrevel.property.feature.insightsmap.util

import androidx.recyclerview.widget.DiffUtil
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker

class InsightsDiffUtil(
    private val oldList: List<InsightsMarker>,
    private val newList: List<InsightsMarker>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on the coordinate alone, so two markers at the same point are treated as
        // one item.
        return newList[newItemPosition].latLng == oldList[oldItemPosition].latLng
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    companion object {
        fun calculateDiff(
            oldMarkers: List<InsightsMarker>,
            newMarkers: List<InsightsMarker>,
        ): DiffUtil.DiffResult {
            // Passing true makes DiffUtil detect moved items, which costs extra on long lists.
            return DiffUtil.calculateDiff(InsightsDiffUtil(oldMarkers, newMarkers), true)
        }
    }
}
