/*
 * Turns a one-based rank among AdDynamic items into that ad's index in the full list, or -1 for a
 * null, non-positive or too-large rank.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import nz.co.fenrevel.property.feature.search.data.SearchResult

class SearchResultModelUtil {
    companion object {
        fun getIndexOfAd(
            items: List<SearchResult?>,
            rank: Int?
        ): Int {
            val adDynamics = items.filterIsInstance<SearchResult.AdDynamic>()
            return when {
                rank == null -> -1
                rank <= 0 -> -1
                adDynamics.isEmpty() -> -1
                adDynamics.size < rank -> -1
                else -> {
                    // For example, with ads at positions 2 and 7, rank 2 returns 7.
                    val adItemAtRank = adDynamics[rank - 1]
                    items.indexOf(adItemAtRank)
                }
            }
        }
    }
}
