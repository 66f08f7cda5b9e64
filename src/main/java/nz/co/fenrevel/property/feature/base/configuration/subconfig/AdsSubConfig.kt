/*
 * Defines the ad settings as typed properties: Krux tracking, where ads go in search results, and
 * Prebid header bidding. Each property is delegated through SubConfig's config helper to a
 * ConfigItem built with the Ads group. The JSON-shaped settings are stored as raw strings. Only
 * getPrebidConfigId parses one of them, and isEnabled depends on searchFirstPageAds alone.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

import org.json.JSONException
import org.json.JSONObject

class AdsSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    /**
     * group is read here, during construction. That works because the Ads group is a getter with
     * no backing field; a plain initialized val declared at the bottom of the class would still be
     * null at this point.
     */
    var kruxTrackingEnabled: Boolean by config(
        ConfigItem(
            group,
            "Krux",
            "Whether or not Krux tracking is enabled",
            "krux_tracking_enabled",
            false,
            false,
            false
        )
    )

    var searchBottomAdType: String by config(
        ConfigItem(
            group,
            "Search Bottom Ad Types",
            "Categorised bottom ad type in search",
            "ads_search_bottom_type",
            "{\"0350\":\"3\"}",
            false,
            false
        )
    )

    var searchFirstPageAds: String by config(
        ConfigItem(
            group,
            "Search First Page Ads",
            "JSON defining the positions for each ad type, for each vertical, for the first page of search results",
            "ads_first_page_all_dynamic",
            "{\"0350\":[{\"type\":7,\"positions\":[4]},{\"type\":7,\"positions\":[10]}]}",
            false,
            false
        )
    )

    var searchBottomAdEnabled: Boolean by config(
        ConfigItem(
            group,
            "Search Bottom Ad Switch",
            "Determines if the bottom search ad is enabled for all verticles",
            "config_ad_mrec_enabled_search_results",
            true,
            false,
            false
        )
    )

    var searchDynamicRestrictedTypes: String by config(
        ConfigItem(
            group,
            "Search Restricted Dynamic Ads",
            "A comma-delimited list of ad types (eg \"4,5,6\") restricted by the dynamic ad type.",
            "ads_search_dynamic_restricted_types",
            "",
            false,
            false
        )
    )

    var prebidEnabled: Boolean by config(
        ConfigItem(
            group,
            "Enable Prebid",
            "Enables header bidding via the Prebid SDK",
            "ads_prebid_enabled",
            false,
            false,
            false
        )
    )

    /**
     * getPrebidConfigId reads this as a JSON object mapping a category key to a config ID.
     */
    var prebidConfigIdVerticals: String by config(
        ConfigItem(
            group,
            "Prebid Config ID for each Vertical",
            "The Prebid config ID for each vertical as JSON",
            "ads_prebid_config_id_verticals",
            "",
            false,
            false
        )
    )

    var prebidConfigIdDefault: String by config(
        ConfigItem(
            group,
            "Prebid Config ID",
            "The Prebid config ID for header bidding",
            "ads_prebid_config_id",
            "YOUR_PREBID_CONFIG_ID",
            false,
            false
        )
    )

    /**
     * True for any non-empty string, even malformed JSON, and regardless of searchBottomAdEnabled
     * or prebidEnabled.
     */
    val isEnabled: Boolean get() = searchFirstPageAds.isNotEmpty()

    // Falls back to the default config ID when the verticals JSON is invalid or has no entry for the key
    fun getPrebidConfigId(catKey: String): String = try {
        // For verticals {"a":"x"}, key "a" yields "x", while key "b" makes getString throw and the
        // default is returned.
        JSONObject(prebidConfigIdVerticals).getString(catKey)
    } catch (e: JSONException) {
        prebidConfigIdDefault
    }

    /**
     * Every ConfigItem in this class is created with group, so all of them share the "Ads"
     * group.
     */
    override val group get() = "Ads"
}
