package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class AdsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group: String get() = "Ads"

    // Metadata is created before its registrar so the provider never sees an uninitialised value
    private val cacheTimeMetadata = CacheTimeMetadata(
            title = "Amount of time to cache ad targeting data",
            description = "Time, in seconds, to cache the Ad targeting data",
            parent = this)
    /**
     * The default of 3600 seconds keeps ad targeting data cached for one hour.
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
     * Comma-separated category prefixes. Each default prefix ends in a hyphen and is followed by a
     * comma.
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
    /**
     * Defaults to showing the mREC ad on the property listing page when no remote value is set.
     */
    var shouldShowPropertyLDPmRecAd: Boolean by ConfigRegistrar(
            "ads_show_property_ldp_mrec",
            true, { mRecMetadata }, Boolean::class)

    /**
     * An empty setting gives an empty list rather than a single empty entry. The default value
     * ends in a comma, so splitting it gives six entries: five prefixes and a final empty string.
     */
    fun parseSponsorAdInListingCategories(): List<String> {
        val categories = sponsorAdInListingCategories
        return if (categories.isNotEmpty()) {
            categories.split(',')
        } else emptyList()
    }

    companion object
}
