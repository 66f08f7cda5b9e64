/*
 * Declares the remote-config entries for ads in legacy property search, each read through a
 * ConfigRegistrar delegate given a key, a default value, a metadata provider and the value's
 * class. Every entry builds its metadata with this sub-config as the registry, so each entry's
 * display group is derived from this sub-config.
 */
package nz.co.fenrevel.property.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class PropertySearchAdsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Legacy property search: Ads"

    /**
     * The two false arguments set requiresRestart and isExperimentalFeature on the metadata, and
     * the same pattern repeats for every entry below.
     */
    val searchBottomAdType: String by ConfigRegistrar(
        "property_ads_search_bottom_type",
        """{"0350":"3"}""",
        SearchBottomAdTypeMetadataProvider(
            SearchBottomAdTypeMetadata(
                false,
                false,
                "Search Bottom Ad Types",
                "Categorised bottom ad type in search",
                this)),
        String::class
    )

    /**
     * The default maps one key to a list of two objects, both of type 7, placed at positions 4 and
     * 10 respectively; being typed String, it stays unparsed JSON text here.
     */
    val searchFirstPageAds: String by ConfigRegistrar(
        "property_ads_first_page_all_dynamic",
        """{"0350":[{"type":7,"positions":[4]},{"type":7,"positions":[10]}]}""",
        SearchFirstPageAdsMetadataProvider(
            SearchFirstPageAdsMetadata(
                false,
                false,
                "Search First Page Ads",
                "JSON defining the positions for each ad type, for each vertical, for the first page of search results",
                this)),
        String::class
    )

    /**
     * This is the only Boolean entry in this config, and it defaults to true, so the switch starts
     * on until config overrides it.
     */
    val searchBottomAdEnabled: Boolean by ConfigRegistrar(
        "property_config_ad_mrec_enabled_search_results",
        true,
        SearchBottomAdEnabledMetadataProvider(
            SearchBottomAdEnabledMetadata(
                false,
                false,
                "Search Bottom Ad Switch",
                "Determines if the bottom search ad is enabled for all verticles",
                this)),
        Boolean::class
    )

    /**
     * The default is empty text; the description expects comma-delimited ad type numbers, and
     * nothing in this class checks that format.
     */
    val searchDynamicRestrictedTypes: String by ConfigRegistrar(
        "property_property_ads_search_dynamic_restricted_types",
        "",
        SearchDynamicRestrictedTypesMetadataProvider(
            SearchDynamicRestrictedTypesMetadata(
                false,
                false,
                "Search Restricted Dynamic Ads",
                "A comma-delimited list of ad types (eg \"4,5,6\") restricted by the dynamic ad type.",
                this)),
        String::class
    )
}
