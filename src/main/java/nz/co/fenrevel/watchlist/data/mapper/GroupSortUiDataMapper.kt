/*
 * Turns a flat list of collection listings into a two-level group structure, chosen by sort
 * option. Category sorting gives one headerless root group with a subgroup per category. Location
 * sorting splits comma-separated locations into parts, takes root headers from the first two parts
 * and subheaders from the third, and puts groups without a header first. Any other option,
 * including null, gives no groups.
 */
package nz.co.fenrevel.watchlist.data.mapper

import androidx.annotation.VisibleForTesting
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.GroupSortUiData
import nz.co.fenrevel.watchlist.data.domain.SortedCollectionRootGroup
import nz.co.fenrevel.watchlist.data.domain.SortedCollectionSubGroup
import nz.co.fenrevel.watchlist.data.network.model.SortOption

internal object GroupSortUiDataMapper {

    fun mapToGroupedItems(
        allListings: List<CollectionListing>,
        sortOption: SortOption?
    ): GroupSortUiData {
        return when (sortOption) {
            SortOption.CATEGORY -> {
                mapToCategoryGroupedItems(allListings)
            }
            SortOption.LOCATION -> {
                mapToLocationGroupedItems(allListings)
            }
            else -> {
                GroupSortUiData(emptyList())
            }
        }
    }

    @VisibleForTesting
    internal fun mapToCategoryGroupedItems(allListings: List<CollectionListing>): GroupSortUiData {
        if (allListings.isEmpty()) {
            return GroupSortUiData(emptyList())
        }

        // Missing categories are keyed as the empty string, so they sort first in case-sensitive
        // order, and then turn back into a null header. For example, null, "Toys" and "Books" give
        // subgroups null, Books, Toys. An empty category merges with the null one.
        val subGroups = allListings
            .groupBy { it.category ?: "" }
            .toSortedMap()
            .map { entry ->
                SortedCollectionSubGroup(
                    collectionSubGroupHeader = entry.key.ifEmpty { null },
                    listings = entry.value
                )
            }

        return GroupSortUiData(
            listOf(
                SortedCollectionRootGroup(
                    collectionGroupHeader = null,
                    subGroups = subGroups
                )
            )
        )
    }

    @VisibleForTesting
    internal fun mapToLocationGroupedItems(allListings: List<CollectionListing>): GroupSortUiData {
        // Holds each listing's parsed parts and headers, computed once, so the sort and both
        // grouping passes reuse them.
        data class ListingWithLocationData(
            val listing: CollectionListing,
            val parts: List<String>,
            val mainHeader: String?,
            val subHeader: String?
        )

        if (allListings.isEmpty()) {
            return GroupSortUiData(emptyList())
        }

        // Pre-process all listings with parsed location data and headers
        val processedListings = allListings.map { listing ->
            val parts = parseLocationParts(listing.location)
            // For " a , b,, c" the parts are a, b and c, which gives main header "a, b" and
            // subheader "c". A single part "a" gives header "a" and no subheader.
            ListingWithLocationData(
                listing = listing,
                parts = parts,
                mainHeader = getMainHeader(parts),
                subHeader = getSubHeader(parts)
            )
        }

        // Sort all listings globally by the first, second and third location parts
        val sortedListings = processedListings.sortedWith(
            compareBy<ListingWithLocationData> { it.parts.getOrNull(0) ?: "" }
                .thenBy { it.parts.getOrNull(1) ?: "" }
                .thenBy { it.parts.getOrNull(2) ?: "" }
        )

        // Group by main header, nulls first
        val rootGroups = sortedListings
            .groupBy { it.mainHeader }
            .toList()
            .sortedWith(compareBy(nullsFirst<String>()) { it.first })
            .map { (mainHeader, listingsInMainGroup) ->

                // Within each main group, group by sub-header
                val subGroups = listingsInMainGroup
                    .groupBy { it.subHeader }
                    .toList()
                    .sortedWith(compareBy(nullsFirst<String>()) { it.first })
                    .map { (subHeader, subListings) ->
                        SortedCollectionSubGroup(
                            collectionSubGroupHeader = subHeader,
                            listings = subListings.map { it.listing }
                        )
                    }

                // groupBy keeps encounter order and the input is already sorted by parts, so each
                // subgroup stays in location order. nullsFirst places listings without a location
                // or third part ahead of the named groups.
                SortedCollectionRootGroup(
                    collectionGroupHeader = mainHeader,
                    subGroups = subGroups
                )
            }

        return GroupSortUiData(rootGroups)
    }

    /**
     * Parses the location string into individual parts, trimming leading and trailing whitespace
     * from each part and filtering out blank parts.
     */
    private fun parseLocationParts(location: String?): List<String> {
        // Repeated or trailing commas leave empty parts, which are dropped, so "a,,b" yields a and
        // b. A null location yields no parts.
        return location
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()
    }

    /**
     * Determines the main header for grouping based on the number of parts in the location.
     */
    private fun getMainHeader(parts: List<String>): String? {
        // Locations with three or more parts still use only the first two for the main header.
        // They therefore share a root group with two-part locations that have the same prefix.
        return when {
            parts.isEmpty() -> null
            parts.size == 1 -> parts[0]
            else -> "${parts[0]}, ${parts[1]}"
        }
    }

    /**
     * Determines the sub-header for grouping: the third location part, if present.
     */
    private fun getSubHeader(parts: List<String>): String? {
        return parts.getOrNull(2)
    }
}
