package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/** @property intValue the integer value associated with this type.
 *  @property strValue the string value associated with this type.
 *  @constructor creates a new instance of this enum class for the given [intValue] and [strValue].
 */
enum class HomeFeedEventType(val intValue: Int, private val strValue: String) {

    /** An unknown home feed event type.*/
    UNKNOWN(-1, "Unknown"),

    /** Home Feed stripe type.*/
    DEALS(1, "Deals"),

    /** Home Feed stripe type.*/
    DOLLAR_RESERVE(2, "DollarReserve"),

    /** Home Feed stripe type.*/
    CLOSING_SOON(3, "ClosingSoon"),

    /** Home Feed stripe type.*/
    COOL_AUCTIONS(4, "CoolAuctions"),

    /** Home Feed stripe type.*/
    HOT_LISTINGS(5, "HotListings"),

    /** Home Feed stripe type.*/
    LATEST_LISTINGS(6, "LatestListings"),

    /** Home Feed stripe type.*/
    WATCHLIST(7, "Watchlist"),

    /** Home Feed stripe type.*/
    FEATURED(8, "Featured"),

    /** Home Feed stripe type.*/
    RECOMMENDED_FOR_YOU(10, "RecommendedForYou"),

    /** Home Feed stripe type.*/
    RECENTLY_VIEWED(11, "RecentlyViewed"),

    /** Home Feed stripe type.*/
    RECENT_SEARCHES(12, "RecentSearches"),

    /** Home Feed stripe type.*/
    PROMOTION(13, "Promotion"),

    /** Home Feed stripe type.*/
    STORES(14, "Stores"),

    /** Home feed to show featured posts.*/
    WHATS_NEW(15, "WhatsNew"),

    /** Home Feed stripe type.*/
    JOB_PROFILE_ACTIONS(16, "JobProfileActions"),

    /** Home feed ads stripe.*/
    ADS_STRIPE(17, "AdsStripe"),

    /** Home feed ads banner.*/
    ADS_BANNER(18, "AdsBanner"),

    /** Home Feed stripe type.*/
    NEAR_YOU(19, "NearYou"),

    /** Home Feed stripe type.*/
    LATEST_PROPERTIES_WE_LOVE(20, "LatestPropertiesWeLove"),

    /** Home Feed stripe type.*/
    FOR_YOU_CONTENT_CARDS(21, "ForYouContentCards"),

    /** Home Feed stripe type.*/
    DISCOVER_GENERAL_STRIPE(22, "DiscoverGeneralStripe");

    /**
     * Values skip 9, so ordinal order does not match intValue. Any integer with no matching entry,
     * including 9 or a code added later on the server, maps to UNKNOWN rather than failing
     * deserialization. Lookups go by intValue only, so strValue plays no part in reading JSON, and
     * two entries sharing an intValue would make the first one win.
     */
    companion object {
        /** Wrapper function for JSON creator annotation support. Converts integer value into [HomeFeedEventType] value.*/
        @JsonCreator
        @JvmStatic fun fromString(intValue: Int): HomeFeedEventType = values().firstOrNull { it.intValue == intValue } ?: UNKNOWN
    }
}
