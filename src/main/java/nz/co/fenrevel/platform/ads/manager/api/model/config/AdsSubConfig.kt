/*
 * Declares the ad settings of the remote config as delegated properties, each built from a
 * ConfigRegistrar given a key, a default value, a display-metadata provider and the value's class.
 * Several String settings hold comma lists, a member id range or JSON as text. The parse and check
 * methods turn that text into typed values each time they are called, so they always read the
 * property's current value. The three custom metadata objects take this instance as parent and
 * derive their display group from it.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.property.config.subconfig.CacheTimeMetadata
import nz.co.fenrevel.property.config.subconfig.MRecMetadata
import nz.co.fenrevel.property.config.subconfig.SponsorCategoriesMetadata

class AdsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group: String get() = "Ads"

    // Metadata is created before its registrar so the provider never sees an uninitialised value
    private val cacheTimeMetadata = CacheTimeMetadata(
            title = "Amount of time to cache ad targeting data",
            description = "Time, in seconds, to cache the Ad targeting data",
            parent = this)
    /**
     * The default is 3600 seconds, or one hour, per the metadata description; the lambda returns
     * the metadata object declared just above.
     */
    var demographicTargetingCacheTime: Int by ConfigRegistrar(
            "ads_targeting_data_cache_duration",
            3600, { cacheTimeMetadata }, Int::class)

    private val sponsorCategoriesMetadata = SponsorCategoriesMetadata(
        title = "Sponsor Ad categories",
        description = "Array of category prefixes in which the ad in " +
                "listing section (currently mortgage calculator) should be displayed.",
        parent = this)

    /**
     * Each default prefix ends with a comma, so splitting the default on commas yields the five
     * prefixes plus a trailing empty string, six elements in all.
     */
    var sponsorAdInListingCategories: String by ConfigRegistrar(
            "show_sponsor_ad_in_listing_categories",
            "0350-5748-3399-," +
                    "0350-5748-3400-," +
                    "0350-9120-," +
                    "0350-5745-," +
                    "0350-5748-9120-", { sponsorCategoriesMetadata }, String::class
    )

    private val mRecMetadata = MRecMetadata(
            title = "Show mRec ads on LDP",
            description = "Should show mREC ads on property LDP",
            parent = this)
    var showPropertyLDPmRecAd: Boolean by ConfigRegistrar(
            "ads_show_property_ldp_mrec",
            true, { mRecMetadata }, Boolean::class)

    fun parseSponsorAdInListingCategories(): List<String> {
        val categories = sponsorAdInListingCategories
        // An empty setting gives an empty list, where split would instead return a list holding
        // one empty string.
        return if (categories.isNotEmpty()) {
            categories.split(',')
        } else emptyList()
    }

    /**
     * JSON text keyed by a category code, listing ad type numbers with their result positions; the
     * default puts type 7 at positions 4 and 10.
     */
    var searchFirstPageAds: String by ConfigRegistrar(
            "ads_first_page_all_dynamic",
            """{"0350":[{"type":7,"positions":[4]},{"type":7,"positions":[10]}]}""",
            SubConfigMetadataProvider(SubConfigDisplayMetadata(false, false, "Search First Page Ads",
                    "JSON defining the positions for each ad type, for each vertical, for the first page of search results", this)),
            String::class)

    /**
     * JSON text mapping a category code to an ad type given as a quoted string.
     */
    var searchBottomAdType: String by ConfigRegistrar(
            "ads_search_bottom_type",
            """{"0350":"3"}""",
            SubConfigMetadataProvider(SubConfigDisplayMetadata(false, false, "Search Bottom Ad Types",
                    "Categorised bottom ad type in search", this)),
            String::class)

    var searchBottomAdEnabled: Boolean by ConfigRegistrar(
            "config_ad_mrec_enabled_search_results",
            true,
            SubConfigMetadataProvider(SubConfigDisplayMetadata(false, false, "Search Bottom Ad Switch",
                    "Determines if the bottom search ad is enabled for all verticals", this)),
            Boolean::class)

    /**
     * It is empty by default, so no type is restricted. Parsing splits on commas, drops blank
     * entries, then trims and converts each one: "4, ,5" yields types 4 and 5, while a non-numeric
     * entry makes toInt throw NumberFormatException.
     */
    var searchDynamicRestrictedTypes: String by ConfigRegistrar(
            "ads_search_dynamic_restricted_types",
            "",
            SubConfigMetadataProvider(SubConfigDisplayMetadata(false, false, "Search Restricted Dynamic Ads",
                    "A comma-delimited list of ad types (eg \"4,5,6\") restricted by the dynamic ad type.", this)),
            String::class)

    /**
     * Member id range (see [MemberIdRange]) of the members who see the ad on their watchlist.
     */
    var watchlistAdMemberRange: String by ConfigRegistrar(
            "ads_watchlist_member_range",
            "0-99",
            SubConfigMetadataProvider(SubConfigDisplayMetadata(false, false, "Watchlist Ad Members",
                    "Member id range (eg \"0-49\") of the members who see the watchlist ad", this)),
            String::class)

    /**
     * A null member id is never in range; otherwise the range text is parsed into a new
     * MemberIdRange on every call, so an edited range applies on the next check.
     */
    fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean =
            memberId != null && MemberIdRange(watchlistAdMemberRange).isMemberInRange(memberId)

    /**
     * A blank setting restricts no type.
     */
    fun parseSearchDynamicRestrictedTypes(): List<SearchAdType> =
            searchDynamicRestrictedTypes.split(',').filter { it.isNotBlank() }.map { SearchAdType.fromInt(it.trim().toInt()) }

    companion object
}
