/*
 * Declares the point-of-interest remote-config settings and turns them into decisions for a given
 * member and listing category. Each setting is a delegated property built by ConfigRegistrar from
 * a key, a default, a metadata provider and a value type. Each metadata object receives this
 * sub-config as its registry. isSavedPlacesEnabled combines the global switch with a member ID
 * range. isSavedPlacesForLDPEnabled adds a member and category check, and
 * getLDPContainerVisibility applies that gate before mapping the member's test variant to a
 * placement.
 */
package nz.co.fenrevel.feature.property.pointofinterest.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class POISubConfig(
    parent: ConfigRegistry,
) : FenreVelSubConfig(parent) {
    override val group = "PointOfInterest"

    /**
     * Global switch: when true, isSavedPlacesEnabled returns true for every caller, even a null
     * member ID, and the range group below is never read.
     */
    private var poiSavedPlacesConfigEnabled by ConfigRegistrar(
        "poi_saved_places_enabled",
        false,
        PoiSavedPlacesEnabledMetadataProvider(
            PoiSavedPlacesEnabledMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - enable saved places",
                "This will enable the user to add places to there saved list. This will ignore the use of member Id range",
                this,
            ),
        ),
        Boolean::class,
    )

    /**
     * Range text passed to MemberIdRange; it is read only when the global switch is off and a
     * member ID is present.
     */
    private var poiSavedPlacesConfigEnabledGroup by ConfigRegistrar(
        "poi_saved_places_enabled_group",
        "",
        PoiSavedPlacesGroupMetadataProvider(
            PoiSavedPlacesGroupMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - enable saved places user group",
                "Group enabled for POI saved places (member ID ending in range x-y)",
                this,
            ),
        ),
        String::class,
    )

    var isPOIRecentAddressesEnabled by ConfigRegistrar(
        "poi_recent_addresses_enabled",
        false,
        PoiRecentAddressesMetadataProvider(
            PoiRecentAddressesMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - enable recent addresses",
                "This will enable the recent addresses stored in local db to provide friendly ux",
                this,
            ),
        ),
        Boolean::class,
    )

    /**
     * Exposed as val, so callers can read but never write this count; the default is 2.
     */
    val maxCountForSavedPlacedOnCompactMode: Int by ConfigRegistrar(
        "poi_saved_places_max_display_count",
        2,
        PoiMaxCountMetadataProvider(
            PoiMaxCountMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - max saved places to display on the address selection screen",
                "Max number of saved places to be on the address selection screen",
                this,
            ),
        ),
        Int::class,
    )

    var enableChooseLocationOnMap by ConfigRegistrar(
        "poi_choose_location_on_map",
        false,
        PoiChooseLocationMetadataProvider(
            PoiChooseLocationMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - enable choose location on map",
                "This will enable the ability of selecting location using map",
                this,
            ),
        ),
        Boolean::class,
    )

    var enablePOIOnSRPAndLDPMaps by ConfigRegistrar(
        "poi_saved_places_on_maps",
        false,
        PoiSrpLdpMapsMetadataProvider(
            PoiSrpLdpMapsMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - enable saved places on SRP and LDP maps",
                "Display saved place pins on Search Results Page (SRP) map view and Listing Details Page (LDP) map",
                this,
            ),
        ),
        Boolean::class,
    )

    /**
     * Comma-separated category prefixes. shouldShowLDPComponent splits on ',' and tests
     * startsWith, so a space after a comma becomes part of the next prefix.
     */
    private var ldpComponentEnabledCategories by ConfigRegistrar(
        "poi_saved_places_for_ldp_enabled_categories",
        categoriesForLDPComponent,
        PoiLdpCategoriesMetadataProvider(
            PoiLdpCategoriesMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - enable saved places LDP component enabled categories",
                "Set categories for POI component to be displayed on the live LDPs",
                this,
            ),
        ),
        String::class,
    )

    /**
     * JSON that maps variant names to member ID range lists; it is parsed again on each
     * getLDPContainerVisibility call. Only the keys variantA and variantB lead to a visible
     * component.
     */
    private var poiLdpVariantJson by ConfigRegistrar(
        "poi_ldp_variant",
        """{ "variantA": [""], "variantB": [""] }""",
        PoiLdpVariantMetadataProvider(
            PoiLdpVariantMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                "POI - LDP component variant based visibility by member ID ranges",
                "JSON defining member ID ranges for each variant in the POI LDP test. Format: { \"variantA\": [\"0-499\"], \"variantB\": [\"500-999\"] }. " +
                    "The variantA will display the component above the Details section and variantB will show it under the Details component",
                this,
            ),
        ),
        String::class,
    )

    /**
     * The `== true` turns the null from the safe call into false. For example, with the switch off
     * and memberId null, the expression is null == true, which is false.
     */
    fun isSavedPlacesEnabled(memberId: Long?): Boolean =
        poiSavedPlacesConfigEnabled ||
            memberId?.let {
                MemberIdRange(
                    poiSavedPlacesConfigEnabledGroup,
                ).isMemberInRange(it)
            } == true

    /**
     * The explicit null check matters because isSavedPlacesEnabled(null) is true whenever the
     * global switch is on, and the LDP component still needs a known member.
     */
    fun isSavedPlacesForLDPEnabled(
        memberId: Long?,
        category: String?,
    ): Boolean = memberId != null && isSavedPlacesEnabled(memberId) && shouldShowLDPComponent(category)

    fun getLDPContainerVisibility(
        memberId: Long?,
        category: String?,
    ): POIContainerVisibility {
        // The gate runs first, so a member or category that fails it is HIDDEN before any JSON is
        // parsed.
        if (!isSavedPlacesForLDPEnabled(memberId, category)) return POIContainerVisibility.HIDDEN

        // memberId is non-null here because the gate required it. A null from the parser or from
        // getVariantForMember leaves variant null, which falls to HIDDEN.
        val variant =
            memberId?.let { jsonToMultiVariantMemberIdRange(poiLdpVariantJson)?.getVariantForMember(it) }

        // Any variant name other than these two, including one that appears in the JSON, gives
        // HIDDEN.
        return when (variant) {
            "variantA" -> POIContainerVisibility.VISIBLE_ABOVE
            "variantB" -> POIContainerVisibility.VISIBLE_BELOW
            else -> POIContainerVisibility.HIDDEN
        }
    }

    /**
     * A null category gives false. A category such as "0350-5748-3399-12" passes because it starts
     * with the default prefix "0350-5748-3399-".
     */
    private fun shouldShowLDPComponent(category: String?): Boolean =
        category?.let {
            ldpComponentEnabledCategories
                .split(',')
                .any { category.startsWith(it) }
        } ?: false

    companion object
}


/**
 * Default for ldpComponentEnabledCategories. The trailing dash on each entry stops startsWith from
 * matching a longer number such as "0350-5748-33991".
 */
internal val categoriesForLDPComponent = listOf(
    "0350-5748-3399-",
    "0350-5748-3400-",
    "0350-5748-9120-"
).joinToString(",")
