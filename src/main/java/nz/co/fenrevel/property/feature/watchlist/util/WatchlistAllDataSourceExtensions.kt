/*
 * Turns watchlist records into one flat list of headers and items for display. A string key
 * selects grouping by category, by location, or no grouping. Location grouping sorts and groups by
 * region, then by district within each region, then by suburb within each district. A header is
 * emitted before each group. The region and district header is left out when there is exactly one
 * region holding one district.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import android.content.Context
import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAll
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistItem

internal fun List<WatchlistAll>.mapToGroupedItems(context: Context, groupByData: String?): List<WatchlistItem> {
    // Only "category" and "location" are recognised. Any other value, including null, yields plain
    // items in input order with no headers.
    return when (groupByData) {
        "category" -> this.flattenedGroupsByCategory(context)
        "location" -> this.flattenedGroupsByRegion()
        else -> this.map {
            WatchlistItem.WatchlistAllItem(watchlistAll = it)
        }
    }
}

internal fun List<WatchlistAll>.flattenedGroupsByCategory(context: Context): List<WatchlistItem> {
    return this.map {
        // Each record gets its display label before sorting, so groups come out ordered by label,
        // because groupBy keeps the order in which keys first appear.
        it.copy(categoryDisplayLabel = context.displayStringForCategory(it.category))
    }.sortedBy { it.categoryDisplayLabel }
            .groupBy { it.categoryDisplayLabel }
            .flatMap { (groupName, records) ->
                listOf(WatchlistItem.CategoryHeader(groupName.toString())) + records.map {
                    WatchlistItem.WatchlistAllItem(watchlistAll = it)
                }
            }
}

internal fun List<WatchlistAll>.flattenedGroupsByRegion(): List<WatchlistItem> {
    // Sorting before groupBy makes the map keys follow sorted region order, with null regions
    // first.
    val regionGroups = this.asSequence()
            .sortedBy { it.region }
            .groupBy(WatchlistAll::region)
    // The district maps stay index-aligned with regionGroups.keys, because keys and values iterate
    // in the same order. The loop below relies on that pairing.
    val regionDistList = regionGroups.values.map { regionList ->
        regionList.asSequence().sortedBy { it.district }
                .groupBy(WatchlistAll::district)
    }

    val flattenedGroups = mutableListOf<WatchlistItem>()
    val regionList = regionGroups.keys.toList()
    val hasMultiDistrictOrMultiRegion = hasMultiDistrictOrMultiRegion(regionList, regionDistList)

    when {
        hasMultiDistrictOrMultiRegion ->
            regionList.forEachIndexed { regionDistListIndex, region ->
                regionDistList[regionDistListIndex].forEach { (distName, distList) ->
                    flattenedGroups.add(WatchlistItem.RegionAndDistHeader(region = region ?: "", dist = distName ?: ""))
                    createGroupsBySuburb(distList, flattenedGroups)
                }
            }
        // This branch is reached only with one region containing one district, so the first entry
        // of the first map is the only group. Example: every record in one region and one district
        // gives suburb headers only.
        regionDistList.isNotEmpty() -> {
            val oneDistItems = regionDistList.first().entries.first().value
            createGroupsBySuburb(oneDistItems, flattenedGroups)
        }
        else -> LogUtil.log(Log.DEBUG, "WatchlistAllDataSourceExtensions", "Found an empty list of items")
    }
    return flattenedGroups
}

//Map suburbs to watchlist items and append to flattenedGroups list
private fun createGroupsBySuburb(distList: List<WatchlistAll>, flattenedGroups: MutableList<WatchlistItem>) {
    // Suburbs are sorted before grouping, so suburb headers appear alphabetically, with a null
    // suburb first.
    val suburbGroups = distList.asSequence()
            .sortedBy { it.suburb }
            .groupBy(WatchlistAll::suburb)
    suburbGroups.keys
            .forEach { suburbName ->
                flattenedGroups.add(WatchlistItem.SuburbHeader(suburbName ?: ""))
                // The lookup always succeeds because the key comes from the same map.
                suburbGroups[suburbName]?.forEach { listing ->
                    flattenedGroups.add(WatchlistItem.WatchlistAllItem(watchlistAll = listing))
                }
            }
}

private fun hasMultiDistrictOrMultiRegion(regionList: List<String?>, regionDistList: List<Map<String?, List<WatchlistAll>>>): Boolean {
    // Example: one region with two districts gives regionList size 1, regionDistList size 1 and
    // two map values, so the result is true.
    return regionList.size > 1 || regionDistList.size > 1
            || regionDistList.size == 1 && regionDistList[0].values.size > 1
}
