/*
 * Turns user actions on the sold listing details screen into analytics events and sends them
 * through SoldSearchAnalyticsProvider. The caller first passes its withState and setState
 * functions to initializeAnalytics. After that, the extension methods read listing fields from a
 * SoldListingDetailsState receiver, while the plain methods use only their arguments. Every path
 * ends in track, which fills in shared listing fields for CommonSoldListingAnalytics events.
 * Carousel load events are deduplicated per origin through loggedCarouselEvents, which is kept in
 * the screen state.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.soldsearch.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

class SoldListingDetailsAnalyticsImpl(
    private val analytics: SoldSearchAnalyticsProvider,
) {
    /**
     * Both are lateinit. initializeAnalytics must run before the carousel methods or before track
     * receives a CommonSoldListingAnalytics event; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setState: (SoldListingDetailsState.() -> SoldListingDetailsState) -> Unit
    lateinit var withState: ((SoldListingDetailsState) -> Unit) -> Unit

    fun initializeAnalytics(
        withState: ((SoldListingDetailsState) -> Unit) -> Unit,
        setState: (SoldListingDetailsState.() -> SoldListingDetailsState) -> Unit,
    ) {
        this.setState = setState
        this.withState = withState
    }

    fun SoldListingDetailsState.trackMediaClicked(mediaPosition: Int) {
        // mediaPosition is sent unchanged as valueNum under the photo_carousel label.
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                label = "photo_carousel",
                valueNum = mediaPosition,
            )
        )
    }

    fun SoldListingDetailsState.trackOpenAppraisalForm() {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                label = "appraisal_cta",
                listingId = tmListingId,
                homesPropertyId = propertyId,
                homesPropertyStatus = propertyStatus?.asCamelCaseString(),
                premiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            )
        )
    }

    fun trackTrackHome(isTracked: Boolean) {
        // isTracked true sends ADD and false sends REMOVE; both use the property_status_card
        // label.
        track(
            SoldSearchAnalytics.TrackHome(
                action = if (isTracked) {
                    SoldTrackActions.ADD
                } else {
                    SoldTrackActions.REMOVE
                },
                label = "property_status_card",
            )
        )
    }

    fun trackTrackHomeBottomSheetDisplay(reason: String?) {
        track(
            SoldSearchAnalytic.OpenTrackHomeDetails(
                label = "property_status_card",
                dismissReason = reason,
            )
        )
    }

    fun trackTrackHomeWithReason(reason: String) {
        track(
            SoldSearchAnalytics.ClickTrackHomeButton(
                dismissReason = reason,
            )
        )
    }

    fun trackDismissTrackBottomSheet() {
        track(SoldSearchAnalytics.DismissTrackHomeDetails())
    }

    fun SoldListingDetailsState.trackOpenCarouselListing(
        eventOrigin: String,
        propertyId: String,
    ) {
        // Only the two nearby carousels are tracked, and any other origin returns without sending.
        // This guard also keeps the else branch below from ever being reached.
        if (eventOrigin != "nearby_sold_carousel" && eventOrigin != "nearby_for_sale_carousel") {
            return
        }
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.VIEW,
                label = eventOrigin,
                listId = propertyId,
                listIndex = 1,
                listRank = 1,
                // Position of the opened property within its carousel, -1 if not found
                listTotal = when (eventOrigin) {
                    "nearby_sold_carousel" -> nearbySoldProperties?.properties?.indexOfFirst {
                        // propertyId here is the parameter, which shadows the state's own
                        // propertyId. Example: a carousel list of [A, B, C] with parameter B gives
                        // 1, and a carousel with no data gives null.
                        it.propertyId == propertyId
                    }
                    "nearby_for_sale_carousel" -> nearbyForSaleProperties?.properties?.indexOfFirst {
                        it.propertyId == propertyId
                    }
                    else -> throw IllegalStateException()
                },
            )
        )
    }

    fun SoldListingDetailsState.trackSeeAllNearbySoldProperties() {
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.REFINE,
                label = "nearby_sold_carousel",
                listIndex = 1,
                listRank = 1,
            )
        )
    }

    fun SoldListingDetailsState.trackOpenSluggedProfile(
        agentSlug: String,
        eventOrigin: String,
    ) {
        // The agent slug goes out as listId, and the caller's eventOrigin becomes the label.
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                label = eventOrigin,
                listId = agentSlug,
            )
        )
    }

    fun SoldListingDetailsState.trackOpenSluggedAppraisalForm(agentSlug: String) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                label = "appraisal_button",
                listingId = tmListingId,
                homesPropertyId = propertyId,
                homesPropertyStatus = propertyStatus?.asCamelCaseString(),
                agentSlug = agentSlug,
                premiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            )
        )
    }

    fun resetLoggedViewEvents() {
        // Clears the dedupe list so that each carousel's load event can fire again on its next
        // display.
        setState { copy(loggedCarouselEvents = emptyList()) }
    }

    fun onCarouselDisplayed(eventOrigin: String) {
        setState {
            // An origin that has already been logged sends nothing. copy() with no arguments
            // returns the state unchanged.
            if (loggedCarouselEvents.contains(eventOrigin)) {
                return@setState copy()
            }
            track(
                SoldSearchAnalytics.ListingExplore(
                    action = SoldSearchActions.LOAD,
                    label = eventOrigin,
                    listIndex = 1,
                    listRank = 0,
                )
            )
            // Records the origin so that later displays of the same carousel are skipped until the
            // next reset.
            return@setState copy(loggedCarouselEvents = loggedCarouselEvents + eventOrigin)
        }
    }

    fun track(event: AnalyticsEvent) {
        // For these events the listing fields are overwritten from the current state, so callers
        // need not set them and any value they did set is replaced.
        if (event is CommonSoldListingAnalytics) {
            withState { state ->
                event.listingId = state.tmListingId
                event.homesPropertyId = state.propertyId
                event.homesPropertyStatus = state.propertyStatus?.asCamelCaseString()
                event.premiumAgent = state.isPremiumAgent
                event.listingOrigin = "homes"
            }
        }
        // Sent for every event, whatever its type.
        analytics.track(event)
    }
}
