/*
 * Models the entries of a watchlist display as one sealed type: a stored listing wrapped in
 * WatchlistAllItem, or one of three header kinds keyed by a category label, a suburb label, or a
 * region and district pair.
 */
package nz.co.fenrevel.property.feature.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class WatchlistItem {
    data class WatchlistAllItem(val watchlistAll: WatchlistAll) : WatchlistItem()
    data class CategoryHeader(val categoryDisplayLabel: String) : WatchlistItem()
    data class SuburbHeader(val label: String) : WatchlistItem()
    data class RegionAndDistHeader(val region: String, val dist: String) : WatchlistItem()

    /**
     * Returns true only for the same subtype with equal keys; for WatchlistAllItem it compares
     * listingId alone and ignores every other WatchlistAll field.
     */
    override fun equals(other: Any?): Boolean {
        return when (this) {
            is RegionAndDistHeader -> {
                other is RegionAndDistHeader && region == other.region && dist == other.dist
            }

            is SuburbHeader -> {
                other is SuburbHeader && label == other.label
            }

            is WatchlistAllItem -> {
                other is WatchlistAllItem && watchlistAll.listingId == other.watchlistAll.listingId
            }

            is CategoryHeader -> {
                other is CategoryHeader && categoryDisplayLabel == other.categoryDisplayLabel
            }
        }
    }
}
