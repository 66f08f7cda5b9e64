/*
 * Binds the Property Search remote settings to typed properties through ConfigRegistrar and
 * derives further values from them. Several string settings are parsed on every read: comma lists
 * become Ints or Strings, and JSON or range text is matched against a member id. The two top-level
 * extensions and isPropertyFilterByTravelTimeEnabled make per-member feature decisions from these
 * values.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

fun PropertySearchSubConfig.locationSelectionEnabled(memberId: String?): Boolean {
    // A null id is turned down here, before any JSON is parsed.
    if (memberId == null) return false
    // Only the variant "control" disables the flow; any other result, including null when the
    // parse step returns null, gives true. A non-numeric id throws NumberFormatException from
    // toLong.
    return locationSelectionFlowJson.jsonToMultiVariantMemberIdRange()
        ?.getVariantForMember(memberId.toLong()) != "control"
}

/**
 * Enabled for all wins; otherwise only the "enabled" variant enables it, and a null, non-numeric
 * or unmatched id gives false.
 */
fun PropertySearchSubConfig.locationMultiSelectionEnabled(memberId: String?): Boolean = multiLocationSelectionEnabledForAll ||
    memberId?.toLongOrNull()
        ?.let { multiLocationSelectionFlowJson.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it) }
        ?.let { it == "enabled" }
        ?: false


/**
 * The constructor is internal, so only code in this module can create the class, and it must pass
 * a ConfigRegistry parent.
 */
class PropertySearchSubConfig internal constructor(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {
    override val group: String
        get() = "Property Search"

    /**
     * Each binding below passes a key, a default value, a metadata supplier built around this
     * instance, and the value's KClass.
     */
    val propertyPlatinumRecommendationsEnabled: Boolean by ConfigRegistrar(
        "platinum_recommendations_enabled",
        false,
        PlatinumEnabledMetadataSupplier(PlatinumEnabledMetadata(this)),
        Boolean::class
    )

    /**
     * Unlike the other keys in this class, this key and the next are camelCase rather than
     * snake_case.
     */
    val onboardingFavouriteSearchPropertyTitle: String by ConfigRegistrar(
        "onboardingFavouriteSearchPropertyTitle",
        "Waiting for your dream listing?",
        FavouriteTitleMetadataSupplier(FavouriteTitleMetadata(this)),
        String::class
    )
    val onboardingFavouriteSearchPropertyBody: String by ConfigRegistrar(
        "onboardingFavouriteSearchPropertyBody",
        "Tap the heart icon to save this search and get new listings by email.",
        FavouriteBodyMetadataSupplier(FavouriteBodyMetadata(this)),
        String::class
    )

    val propertyMapBasedSearchEnabled: Boolean by ConfigRegistrar(
        "property_map_based_search_enabled",
        false,
        MapSearchMetadataSupplier(MapSearchMetadata(this)),
        Boolean::class
    )

    /**
     * The default "16,33" becomes [16, 33] when read through
     * propertyPlatinumRecommendationIndices.
     */
    private val propertyPlatinumRecommendationsIndices: String by ConfigRegistrar(
        "platinum_recommendations_indices",
        "16,33",
        CarouselPositionMetadataSupplier(CarouselPositionMetadata(this)),
        String::class
    )

    /**
     * Not referenced in this class, and it differs from the registrar default "premium_listing"
     * used below.
     */
    companion object {
        @JvmField
        val DEFAULT_ENABLED_PROPERTY_LISTING_ADDONS: List<String> = emptyList()
    }

    /**
     * The string is split and parsed again on every read. If any element fails to parse, the whole
     * list is dropped: "16, 33" fails on " 33", and an empty string fails on "", so both give an
     * empty list.
     */
    val propertyPlatinumRecommendationIndices: List<Int>
        get() = try {
            propertyPlatinumRecommendationsIndices
                .split(",")
                .map { Integer.parseInt(it) }
        } catch (e: NumberFormatException) {
            emptyList()
        }

    val enabledPropertyListingAddons: String by ConfigRegistrar(
        "enabled_listing_addons",
        "premium_listing",
        ListingAddonsMetadataSupplier(ListingAddonsMetadata(this)),
        String::class
    )

    /**
     * The default JSON has a single "control" variant covering "0-999".
     */
    val locationSelectionFlowJson: String by ConfigRegistrar(
        "location_selection_flow_search_refinement",
        """{ "control": ["0-999"] }""",
        LocationFlowMetadataSupplier(LocationFlowMetadata(this)),
        String::class
    )

    /**
     * Internal so the top-level extension can read it; when it is true, the member lookup is
     * skipped entirely.
     */
    internal val multiLocationSelectionEnabledForAll: Boolean by ConfigRegistrar(
        "multi_location_selection_search_refinement",
        false,
        MultiLocationEnabledMetadataSupplier(MultiLocationEnabledMetadata(this)),
        Boolean::class
    )

    internal val multiLocationSelectionFlowJson: String by ConfigRegistrar(
        "multi_location_selection_search_refinement_enabled_member_ids",
        """{ "enabled": [""] }""",
        MultiLocationVariantMetadataSupplier(MultiLocationVariantMetadata(this)),
        String::class
    )

    private val isPropertySearchByTravelTimeEnabledForAll: Boolean by ConfigRegistrar(
        "poi_refinements_enabled",
        false,
        PoiEnableAllMetadataSupplier(PoiEnableAllMetadata(this)),
        Boolean::class
    )

    private val propertySearchByTravelTimeEnabledMemberIdRange: String by ConfigRegistrar(
        "poi_refinements_enabled_group",
        "",
        PoiMemberRangeMetadataSupplier(PoiMemberRangeMetadata(this)),
        String::class
    )

    /**
     * The for-all flag short-circuits the check. Otherwise a null id leaves the let result null,
     * and null == true is false, so it returns false. The range text is parsed into a new
     * MemberIdRange on each call.
     */
    fun isPropertyFilterByTravelTimeEnabled(memberId: Long?): Boolean {
        return isPropertySearchByTravelTimeEnabledForAll || memberId?.let { memberIdLong ->
            MemberIdRange(propertySearchByTravelTimeEnabledMemberIdRange)
                .isMemberInRange(memberIdLong)
        } == true
    }

    /**
     * Splits on commas without trimming, so the default gives ["premium_listing"] and "a, b" gives
     * ["a", " b"].
     */
    fun parseEnabledPropertyListingAddons(): List<String> {
        return enabledPropertyListingAddons.split(',')
    }
}
