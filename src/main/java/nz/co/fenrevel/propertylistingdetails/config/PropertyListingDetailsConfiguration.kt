/*
 * Getter-only settings contract: boolean flags for ads, gallery grid, app-bar actions and data
 * sections, plus sponsor-ad categories, an appraisal base URL and point-of-interest visibility.
 */
package nz.co.fenrevel.propertylistingdetails.config

import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility

interface PropertyListingDetailsConfiguration {
    fun isAdvertisingDisabled(): Boolean

    fun fullScreenGalleryGridView(): Boolean

    fun parseSponsorAdInListingCategories(): List<String>

    fun showPropertyLDPmRecAd(): Boolean

    fun propertyAppraisalBaseUrl(): String

    fun propertyInsightsEnabled(): Boolean

    fun propertySalesEventsEnabled(): Boolean

    fun propertySchoolsDataEnabled(): Boolean

    fun isLdpAppBarActionsEnabled(): Boolean

    /**
     * Category may be null, so implementations must still return a visibility for that case.
     */
    fun poiContainerVisibility(category: String?): POIContainerVisibility
}
