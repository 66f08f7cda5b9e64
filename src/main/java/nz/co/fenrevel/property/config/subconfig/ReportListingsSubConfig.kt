/*
 * Declares the report-listing remote config options as delegated properties, each registered
 * through ConfigRegistrar with a key, a default, a metadata supplier and its value class. Each
 * display metadata gets this sub-config as its registry and reads its group from it when built.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Subconfig for the properties report listings.
 *
 * @param parent The parent config registry.
 */
class ReportListingsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * A getter with no backing field, so the value is ready even while this object is still being
     * constructed.
     */
    override val group: String
        get() = "ReportListing"

    /**
     * Its supplier hands back the same metadata object whatever property it is given.
     */
    var isWebBasedReportListingEnabled: Boolean by ConfigRegistrar(
        "is_web_based_report_listing_enabled_2",
        true,
        EnabledMetadataSupplier(
            EnabledDisplayMetadata(
                title = "Is web based report listing enabled",
                description = "Whether the to show the new web based report listing flow.",
                registry = this
            )
        ),
        Boolean::class
    )

    // <LISTING_ID> is the placeholder for the reported listing's id.
    var webBasedReportListingUrl: String by ConfigRegistrar(
        "web_based_report_listing_url",
        "https://support.example/hc/en-us/requests/new?ticket_form_id=360001612491" +
                "&id=a11438dd-9c91-11eb-bdbe-d73b8cb474f5&listing_id=<LISTING_ID>",
        UrlMetadataSupplier(
            UrlDisplayMetadata(
                title = "Web based report listing url",
                description = "The url for the web based report listing flow",
                registry = this
            )
        ),
        String::class
    )
}
