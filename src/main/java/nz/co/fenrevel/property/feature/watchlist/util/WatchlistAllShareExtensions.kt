/*
 * Builds plain text for sharing a watchlist. Header entries are dropped, and each listing is
 * written as its title, a suburb and region line and its category link, followed by a blank line.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.base.util.StringUtil
import nz.co.fenrevel.property.feature.watchlist.analytics.CampaignMeasurement
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistItem

internal fun List<WatchlistItem>.toShareableText(
    campaignMeasurement: CampaignMeasurement?
): String {
    val resultBuilder = StringBuilder()
    val filteredWatchlistItems = this.filterIsInstance<WatchlistItem.WatchlistAllItem>()
    filteredWatchlistItems.forEach { item ->
        resultBuilder.apply {
            append(item.watchlistAll.title)
            append("\n")
            append(StringUtil.joinSuburbRegion(item.watchlistAll.suburb, item.watchlistAll.region))
            append("\n")
            // The link comes from getPropertyUrlFromCategory, so campaign measurement, when
            // present, is applied to every listing's URL.
            append(item.watchlistAll.category?.getPropertyUrlFromCategory(item.watchlistAll.listingId, campaignMeasurement))
            append("\n")
            append("\n")
        }
    }

    return resultBuilder.toString()
}
