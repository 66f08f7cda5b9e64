/*
 * Builds the same analytics keys as the ListingCompact mapper, but from the full Listing model.
 * Here category levels, video, premium status and location come from helper functions rather than
 * plain properties. The cast in toParameterMap means the argument must be a Listing; anything
 * else, null included, throws.
 */
package nz.co.fenrevel.property.feature.base.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.base.util.getCategoryLevels
import nz.co.fenrevel.property.feature.base.util.getHasVideo
import nz.co.fenrevel.property.feature.base.util.hasInsideView
import nz.co.fenrevel.property.feature.base.util.isPremium
import nz.co.fenrevel.property.feature.base.util.MapUtil
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Mapping utility responsible for mapping a [Listing] object to
 * a [Map] of [String] keys and [Any] values.
 */
class ListingTypeMapper : TypeMapper {
    /**
     * Matches the class that the cast in toParameterMap requires, so both must change together.
     */
    override val type: Class<*>
        get() = Listing::class.java

    /**
     * The literal indices 0 to 4 used for the category levels would otherwise be flagged.
     */
    @Suppress("magicNumber")
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> {
        val listing = value as Listing
        val categoryLevels = listing.getCategoryLevels()
        // At most five category levels are sent, and missing ones become null through getOrNull.
        // sellerId is null when the listing has no member, because of the safe call.
        return MapUtil.mapOf(
            "category", listing.category,
            "category_level1", categoryLevels.getOrNull(0),
            "category_level2", categoryLevels.getOrNull(1),
            "category_level3", categoryLevels.getOrNull(2),
            "category_level4", categoryLevels.getOrNull(3),
            "category_level5", categoryLevels.getOrNull(4),
            "region", ListingInfo.getRegion(listing),
            "district", ListingInfo.getDistrict(listing),
            "suburb", ListingInfo.getSuburb(listing),
            "has_inside_view", listing.hasInsideView,
            "has_video", listing.getHasVideo(),
            "listing_id", listing.listingId,
            "isFeatured", listing.isFeatured,
            "isPremium", listing.isPremium(),
            "isSuperFeatured", listing.isSuperFeatured,
            "isViewingTrackerSupported", listing.isViewingTrackerSupported,
            "isWatchlisted", listing.isOnWatchList,
            // The member id is reported as the seller id
            "sellerId", listing.member?.memberId
        )
    }
}
