/*
 * Declares remote config items under the group "PropertySoldSearch". Each item is a property
 * delegated to a ConfigRegistrar made by item(). item() receives the item's key, a default, a
 * metadata builder given the KProperty, and the Kotlin class of the value. Values that need
 * parsing are kept as private raw strings. Public getters parse them on every read, with no
 * caching: comma lists become trimmed lists, and the campaign JSON becomes a ReseneCampaignData.
 */
package nz.co.fenrevel.platform.property.sold.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import kotlin.reflect.KProperty
import kotlinx.serialization.json.Json
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * The remote config of sold search, sold listing details, the homeowner view and tracked homes.
 * Lists are comma-separated strings; the Resene campaign is a JSON object.
 */
class PropertySoldSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "PropertySoldSearch"

    /**
     * reified lets T::class be passed without the caller naming a class, and the type comes from
     * the default: 500 gives Int and true gives Boolean. metadata is noinline because it is stored
     * in the registrar, not called here.
     */
    private inline fun <reified T : Any> item(key: String, default: T, noinline metadata: (KProperty<*>) -> ConfigMetadata) =
        ConfigRegistrar(key, default, metadata, T::class)

    /**
     * The delegated property's type must match the T inferred from its default, here Int.
     */
    val propertySoldRequestLimit: Int by item("property_sold_request_limit", 500,
        `PropertySoldSearchSubConfig$special$$inlined$config$default$4`(`PropertySoldSearchSubConfig$special$$inlined$config$default$3`(false, false, "Sold search limit", "The most properties one sold search asks for", this)))

    val enableLiveLDPRedirect: Boolean by item("enable_live_ldp_redirect", true,
        PropertySoldSearchSubConfigSpecialMetadata6(PropertySoldSearchSubConfigSpecialConfig5(false, false, "Live listing redirect", "Open the listing instead of the sold details of a property for sale", this)))

    val enableTrackSuggestions: Boolean by item("enable_track_suggestions", true,
        PropertySoldSearchMetadata8(PropertySoldSearchDisplay7(true, false, "Track suggestions", "Suggest homes to track on My homes", this)))

    val debugEnableMockedSuggestions: Boolean by item("debug_enable_mocked_suggestions", false,
        PropertySoldSearchMetadata66(PropertySoldSearchDisplay9(true, true, "Sample track suggestions", "Show sample suggestions instead of the server's", this)))

    /**
     * Private raw string; homeownerTrackingReasons exposes it as a list.
     */
    private val homeownerTrackingReasonKeys: String by item("homeowner_tracking_reasons", "owner",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$30`(`PropertySoldSearchSubConfig$special$$inlined$config$default$29`(false, false, "Homeowner reasons", "Tracking reasons (comma-separated keys) that make a home the member's own", this)))

    /**
     * Items are trimmed and blank items are removed. For example, " owner, landlord ,," gives
     * ["owner", "landlord"]. A blank value gives an empty list.
     */
    val homeownerTrackingReasons: List<String>
        get() = homeownerTrackingReasonKeys.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Private raw string, read through suggestedTrackingReasonKeys.
     */
    private val suggestedTrackingReasons: String by item("suggested_tracking_reasons", "owner",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$32`(`PropertySoldSearchSubConfig$special$$inlined$config$default$31`(false, false, "Suggested reasons", "Tracking reasons (comma-separated keys) offered first", this)))

    /**
     * Parsed the same way as homeownerTrackingReasons, so stray spaces and empty items are
     * dropped.
     */
    val suggestedTrackingReasonKeys: List<String>
        get() = suggestedTrackingReasons.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    val trackingReasonText: String by item("tracking_reason_text", "Tell us why you are tracking this home.",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$34`(`PropertySoldSearchSubConfig$special$$inlined$config$default$33`(false, false, "Tracking reason text", "The text above the tracking reasons", this)))

    val homeOwnerDetailsDemandIndicatorEnabled: Boolean by item("homeowner_details_demand_indicator_enabled", true,
        `PropertySoldSearchSubConfig$special$$inlined$config$default$36`(`PropertySoldSearchSubConfig$special$$inlined$config$default$35`(false, false, "Demand indicator", "Show the buyer demand indicator on the homeowner view", this)))

    val propertyAgentProfileBaseUrl: String by item("property_agent_profile_base_url", "https://www.market.example/a/property/agents/",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$38`(`PropertySoldSearchSubConfig$special$$inlined$config$default$37`(false, false, "Agent profile URL", "The agent's slug is appended to it", this)))

    val homeownerLdpHelpUrl: String by item("homeowner_ldp_help_url", "https://help.example/hc/en-us/articles/my-home",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$40`(`PropertySoldSearchSubConfig$special$$inlined$config$default$39`(false, false, "Homeowner help URL", "The help page of the homeowner view", this)))

    val demandIndicatorTitle: String by item("demand_indicator_title", "Demand",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$42`(`PropertySoldSearchSubConfig$special$$inlined$config$default$41`(false, false, "Demand title", "The title of the demand indicator", this)))

    val demandIndicatorTitleCold: String by item("demand_indicator_title_cold", "Cool",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$44`(`PropertySoldSearchSubConfig$special$$inlined$config$default$43`(false, false, "Cool demand label", "The label of cool demand", this)))

    val demandIndicatorTitleWarm: String by item("demand_indicator_title_warm", "Warm",
        `PropertySoldSearchSubConfig$special$$inlined$config$default$46`(`PropertySoldSearchSubConfig$special$$inlined$config$default$45`(false, false, "Warm demand label", "The label of warm demand", this)))

    val demandIndicatorTitleHot: String by item("demand_indicator_title_hot", "Hot",
        PropertySoldSearchSubConfigSpecialMetadata48(PropertySoldSearchSubConfigSpecialConfig47(false, false, "Hot demand label", "The label of hot demand", this)))

    /**
     * Read separately from reseneCampaignData, so this flag can be on while the campaign JSON is
     * blank or unreadable. In that case reseneCampaignData is null.
     */
    val reseneOnMyHomes: Boolean by item("resene_on_my_homes", false,
        PropertySoldSearchSubConfigSpecialMetadata50(PropertySoldSearchSubConfigSpecialConfig49(false, false, "Resene campaign", "Show the Resene campaign on My homes", this)))

    val enableRmaReviews: Boolean by item("enable_rma_reviews", true,
        PropertySoldSearchSubConfigSpecialMetadata54(PropertySoldSearchSubConfigSpecialConfig53(false, false, "Agent reviews", "Show agents' reviews and testimonials on sold listings", this)))

    val agentAppraisalUrl: String by item("agent_appraisal_url", "https://www.market.example/a/property/agents/appraisal",
        PropertySoldSearchSubConfigSpecialMetadata56(PropertySoldSearchSubConfigSpecialConfig55(false, false, "Appraisal URL", "The appraisal request page; an agent's slug is added as the agent parameter", this)))

    /**
     * Kept private as raw JSON; callers read the decoded reseneCampaignData.
     */
    private val reseneCampaign: String by item("resene_campaign_data", "",
        PropertySoldSearchSubConfigSpecialMetadata52(PropertySoldSearchSubConfigSpecialConfig51(false, false, "Resene campaign data", "The campaign's title, description and terms link text as JSON", this)))

    /**
     * Null when no campaign is configured or its JSON can't be read.
     */
    val reseneCampaignData: ReseneCampaignData?
        get() = reseneCampaign.takeIf { it.isNotBlank() }?.let {
            // A new Json is built on each read. Extra keys are ignored, but Title, Description and
            // TermsText have no defaults in ReseneCampaignData, so all three are required. For
            // example, {"Title":"a","Description":"b"} fails on the missing TermsText, and
            // runCatching turns that into null.
            runCatching { Json { ignoreUnknownKeys = true }.decodeFromString(ReseneCampaignData.serializer(), it) }.getOrNull()
        }
}
