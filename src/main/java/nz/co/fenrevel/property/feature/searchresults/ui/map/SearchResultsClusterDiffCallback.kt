/*
 * Tells DiffUtil how the old and new cluster lists differ. A cluster keeps its identity while its
 * geographicLocation is unchanged, and any other == difference counts as a content change. A
 * cluster that moves therefore appears as a removal plus an insertion.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import androidx.recyclerview.widget.DiffUtil

internal class SearchResultsClusterDiffCallback(private var newClusters: List<MapPinCluster>, private var oldClusters: List<MapPinCluster>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldClusters.size
    override fun getNewListSize(): Int = newClusters.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // For example, a cluster whose selection flips at the same location is the same item with
        // changed contents.
        return oldClusters[oldItemPosition].geographicLocation == newClusters[newItemPosition].geographicLocation
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldClusters[oldItemPosition] == newClusters[newItemPosition]
    }
}
