/*
 * Declares the analytics calls of the homeowner screen. They cover track toggles and their reason
 * sheet, carousel displays and taps, see-all links, agent profiles, tab changes, the appraisal
 * form and media taps. A generic track call takes any AnalyticsEvent.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.platform.property.sold.analytics.CommonSoldListingAnalytics

/** The analytics of the homeowner screen; the sold listing's analytics implement them. */
interface HomeownerPropertyAnalyticsActions {
    /**
     * Receives a mapper over the common sold-listing fields, and a function that takes an updater
     * for the list of carousel events already logged.
     */
    fun initializeAnalytics(
        setCommonFields: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics,
        updateLoggedCarouselEvents: ((List<String>) -> List<String>) -> Unit,
    )

    fun trackMediaClicked(index: Int)

    fun trackOpenAppraisalFormFromBuyerDemand(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    )

    fun trackTrackHome(isAdded: Boolean)

    fun trackTrackHomeBottomSheetDisplay(defaultTrackingReason: String?)

    fun trackTrackHomeWithReason(reason: String)

    fun trackDismissTrackBottomSheet()

    fun trackOpenCarouselListing(eventOrigin: String, propertyId: String, carouselPosition: Int?)

    fun trackSeeAllNearbyForSaleProperties()

    fun trackSeeAllNearbySoldProperties()

    fun trackOpenSluggedProfile(agentSlug: String, eventOrigin: String)

    fun trackHomeownerInsightsTabChanged(homesPropertyId: String?, screenName: String)

    fun onCarouselDisplayed(eventOrigin: String)

    fun track(event: AnalyticsEvent)
}
