/*
 * Declares the settings of the property_listing_details group as read-only properties, each
 * delegated to config() with a key, a default, a title and a description. Two top-level strings
 * build the default category lists by joining prefixes with commas. The three shouldShow methods
 * split a comma-separated category property on ',' and return true when the listing category
 * starts with any entry. A null category always gives false. The methods share no state beyond the
 * delegated properties they read.
 */
package nz.co.fenrevel.propertylistingdetails.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Default for propertyFilesEnabledCategories: six prefixes joined with commas and no spaces, to
 * match the ',' split in shouldShowPropertyFiles. Matching uses startsWith, so the shorter
 * 0350-0100- entry on its own accepts every category that begins with it, including those the two
 * longer 0350-0100- entries also cover.
 */
internal val categoriesForPropertyFiles = listOf(
    "0350-5748-3399-",
    "0350-5748-3400-",
    "0350-5748-9120-",
    "0350-0100-5746-",
    "0350-0100-",
    "0350-0100-5747-"
).joinToString(
    /* separator = */ ","
)

/**
 * Default for agentUpdatesEnabledCategories with three prefixes. The comma after the last item is
 * a Kotlin trailing comma, so the list has no empty item and the joined string does not end in a
 * comma. An empty entry would make every category match.
 */
internal val categoriesForAgentUpdates = listOf(
    "0350-5748-3399-",
    "0350-5748-3400-",
    "0350-5748-9120-",
).joinToString(
    /* separator = */ ","
)


@Instrumented
class PropertyListingDetailsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "property_listing_details"

    val rentiEnabled: Boolean by config(
        key = "property_renti_enabled",
        defaultValue = false,
        title = "Renti Enabled",
        description = "If enabled, LDP will attempt to load renti viewing times"
    )

    val rentiDisclaimer: String by config(
            key = "property_renti_disclaimer_text",
            defaultValue = "By clicking 'Request a viewing' I confirm that this information is accurate and authorise Trade Me to share it with Renti Limited (\"Renti\"). I understand that Renti is a third party and agree that Renti's privacy policy and terms of service will govern the use of my information by Renti and the services Renti provides. I agree that Renti may contact me using the information I provide.",
            title = "Renti disclaimer text",
            description = "Configures text for renti disclaimer"
    )

    val sponsorAdInListingTitle: String by config(
            key = "config_sponsor_ad_in_listing_title",
            defaultValue = "Calculate your repayments",
            title = "Sponsor Ad Title - Listing Details",
            description = "The title to show for the ad in listing"
    )

    val sponsorAdInListingSubtitle: String by config(
            key = "config_sponsor_ad_in_listing_subtitle",
            defaultValue = "Calculate your mortgage repayments.",
            title = "Sponsor Ad Subtitle - Listing Details",
            description = "The subtitle to show for the ad in listing"
    )

    // This flag and nearbySoldForPremiumEnabled have opposite defaults, false and true. This class
    // does not combine them with each other or with shouldShowNearbySold, so callers decide how
    // they interact.
    val nearbySoldEnabled: Boolean by config(
        key = "property_ldp_nearby_sold_enabled",
        defaultValue = false,
        title = "Enable nearby sold properties on Property LDP",
        description = "If enabled, near by sold properties will on Property LDP"
    )

    val nearbySoldForPremiumEnabled: Boolean by config(
            key = "property_ldp_nearby_sold_for_premium_enabled",
            defaultValue = true,
            title = "Enable nearby sold properties on premium agents, Property LDP",
            description = "If enabled, near by sold properties on premium agents, Property LDP"
    )

    // Defaults to true while trendsEnabled defaults to false. The description's dependency on the
    // trends graph is not enforced in this class, so a caller has to check trendsEnabled as well.
    val enableSuburbTrends: Boolean by config(
        key = "property_ldp_enable_homes_suburb_trends",
        defaultValue = true,
        title = "Enable Suburb Trends live LDP",
        description = "Shows suburb trends Insights section of live LDP, only works when Trends graph is enabled"
    )

    val trendsEnabled: Boolean by config(
            key = "property_ldp_enable_homes_trends",
            defaultValue = false,
            title = "Trends on live property LDP",
            description = "If enabled, trends graph will be displayed on live Property LDP"
    )

    // Comma separated category prefixes
    private val nearbySoldEnabledCategories: String by config(
            key = "property_ldp_nearby_sold_categories",
            defaultValue = "0350-5748-3399-,0350-9120-,0350-5748-9120-,0350-7279-7280-,0350-7279-7281-,0350-7279-7282-,0350-7279-7283-",
            title = "Categories for displaying nearby sold properties",
            description = "Set categories for nearby sold properties to be displayed on the live LDPs"
    )

    // Returns false for a null category. Otherwise it reads nearbySoldEnabledCategories and splits
    // it on every call, with no caching, and tests each entry with startsWith. Example with the
    // default value: "0350-5748-3399-0001" matches the first entry and gives true, while
    // "0350-5748-" gives false because no entry is a prefix of it. Entries are not trimmed and the
    // comparison is case-sensitive, so in a value like "a, b" the second entry begins with a
    // space.
    fun shouldShowNearbySold(category: String?): Boolean {
        return category?.let {
            // If the config value is empty, or contains a doubled or trailing comma, split yields
            // an empty entry. Every string starts with "", so every non-null category then returns
            // true.
            nearbySoldEnabledCategories.split(',').any { categoryEntry -> category.startsWith(categoryEntry)}
        } ?: false
    }

    val enquiryAppraisalEnabled: Boolean by config(
        key = "property_enquiry_appraisal_enabled",
        defaultValue = false,
        title = "Enquiry Apprasial",
        description = "The new appraisal form"
    )

    // This flag and shouldShowPropertyFiles are separate checks, and nothing in this class
    // combines them.
    val propertyFilesEnabled: Boolean by config(
            key = "property_ldp_enable_property_files",
            defaultValue = false,
            title = "Property files",
            description = "This enabled property files section in LDP"
    )

    val propertyFilesGooglePreviewEnabled: Boolean by config(
            key = "property_ldp_enable_property_files_google_preview",
            defaultValue = true,
            title = "Property files - Google preview",
            description = "This enables property files with a document extension to open a preview using 'https://docs.google.com/viewerng/viewer?url='"
    )

    // shouldShowAgentUpdates checks only the category list. Neither this flag nor
    // agentUpdatesEnabledOnlyForPlatinum is consulted there.
    val agentUpdatesEnabled: Boolean by config(
            key = "property_ldp_enable_agent_updates",
            defaultValue = false,
            title = "Agent updates",
            description = "This enables agent updates section in live LDP"
    )

    val agentUpdatesEnabledOnlyForPlatinum: Boolean by config(
            key = "property_ldp_agent_updates_enable_platinum",
            defaultValue = false,
            title = "Agent updates - Restrict only for platinum",
            description = "This enables agent updates section with empty state only for the platinum package listings"
    )

    // Read by shouldShowPropertyFiles. Its default is the joined categoriesForPropertyFiles, so
    // editing that list changes this default.
    private val propertyFilesEnabledCategories: String by config(
            key = "property_ldp_property_files_categories",
            defaultValue = categoriesForPropertyFiles,
            title = "Categories for displaying property files",
            description = "Set categories for property files to be displayed on the live LDPs"
    )

    private val agentUpdatesEnabledCategories: String by config(
            key = "property_ldp_agent_updates_categories",
            defaultValue = categoriesForAgentUpdates,
            title = "Categories for displaying agent updates",
            description = "Set categories for agent updates to be displayed on the live LDPs"
    )

    // Uses the same null and prefix rule as shouldShowNearbySold, applied to
    // propertyFilesEnabledCategories. Example with the default: "0350-0100-9999" gives true
    // through the "0350-0100-" entry.
    fun shouldShowPropertyFiles(category: String?): Boolean {
        return category?.let {
            propertyFilesEnabledCategories.split(',').any { categoryEntry -> category.startsWith(categoryEntry)}
        } ?: false
    }

    // Uses the same prefix rule over agentUpdatesEnabledCategories. Example with the default three
    // prefixes: "0350-5748-9120-12" gives true. "0350-0100-5746-1" gives false, even though
    // shouldShowPropertyFiles returns true for it.
    fun shouldShowAgentUpdates(category: String?): Boolean {
        return category?.let {
            agentUpdatesEnabledCategories.split(',').any { categoryEntry -> category.startsWith(categoryEntry)}
        } ?: false
    }

    val showPropertyAttributes: Boolean by config(
            key = "property_show_grouped_attributes",
            defaultValue = false,
            title = "Show property attributes",
            description = "This enables the new property attributes for property resi4sale listings"
    )

    val groupedAttributesLearnMoreUrl: String by config(
            key = "property_grouped_attributes_learn_more_url",
            defaultValue = "",
            title = "Learn more url for grouped attributes",
            description = "Learn more url for grouped attributes for resi4sale properties"
    )

    val showInteractiveMap: Boolean by config(
            key = "property_show_interactive_map",
            defaultValue = false,
            title = "Show interactive map",
            description = "This enables the native map to show flood zones and other data on property listings"
    )

    // Defaults to true while showInteractiveMap defaults to false. Nothing here ties the two
    // together.
    val showOverlandFlowPaths: Boolean by config(
            key = "property_show_overland_flow_paths_map",
            defaultValue = true,
            title = "Show overland flow paths on map",
            description = "This enables the overland flow paths dataset on flood maps"
    )
}
