/*
 * Flattens a ListingCompact into the analytics parameter map, and type names the class this mapper
 * accepts. toParameterMap casts its argument straight to ListingCompact, so passing any other
 * object, or null, throws instead of producing a map.
 */
package nz.co.fenrevel.property.feature.base.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.MapUtil

/**
 * Mapping utility responsible for mapping a [ListingCompact] object to
 * a [Map] of [String] keys and [Any] values.
 */
class ListingCompactTypeMapper : TypeMapper {
    override val type: Class<*>
        get() = ListingCompact::class.java

    /**
     * The literal indices 0 to 4 used for the category levels below would otherwise be flagged.
     */
    @Suppress("magicNumber")
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> {
        val listing = value as ListingCompact
        val categoryLevels = listing.categoryLevels
        // Only the first five category levels are reported, and getOrNull fills missing ones with
        // null. For example, a listing with two levels gives category_level3 to category_level5 as
        // null, and any sixth level is dropped.
        return MapUtil.mapOf(
            "category", listing.category,
            "category_level1", categoryLevels.getOrNull(0),
            "category_level2", categoryLevels.getOrNull(1),
            "category_level3", categoryLevels.getOrNull(2),
            "category_level4", categoryLevels.getOrNull(3),
            "category_level5", categoryLevels.getOrNull(4),
            "region", listing.region,
            "district", listing.district,
            "suburb", listing.suburb,
            "has_inside_view", listing.hasInsideView,
            "has_video", listing.hasVideo,
            "listing_id", listing.listingId,
            "isFeatured", listing.isFeatured,
            "isPremium", listing.isPremium,
            "isSuperFeatured", listing.isSuperFeatured,
            "isViewingTrackerSupported", listing.isViewingTrackerSupported,
            "isWatchlisted", listing.onWatchList,
            // The member id is reported as the seller id
            "sellerId", listing.memberId
        )
    }
}
