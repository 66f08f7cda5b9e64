/*
 * Turns homeowner and sold-listing screen interactions into analytics events and forwards them to
 * the trackEvent function passed to the constructor. Each tracking method builds an event with
 * fixed origin strings and action values and sends it through track. If the event is a
 * CommonSoldListingAnalytics, track first hands it to a common-fields delegate.
 * initializeAnalytics must run before track receives such an event and before any carousel-log
 * method, since both delegates are lateinit. The record of which carousels were already logged is
 * held by the caller; this class only hands it a transform of that list.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyAnalyticsActions

@Instrumented
internal class SoldListingDetailsAnalyticsImpl(
    trackEvent: (AnalyticsEvent) -> Unit,
) : HomeownerPropertyAnalyticsActions {
    private val trackEvent = trackEvent
    /**
     * Applies a transform from the current list of logged carousel origins to a new one; the list
     * itself is held by whoever supplied this function.
     */
    private lateinit var updateLoggedCarouselEvents: (((List<String>) -> List<String>) -> Unit)
    /**
     * Receives each CommonSoldListingAnalytics event in track before that event is sent.
     */
    private lateinit var setCommonFieldsDelegate: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics

    override fun initializeAnalytics(
        setCommonFields: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics,
        updateLoggedCarouselEvents: ((List<String>) -> List<String>) -> Unit
    ) {
        // Assigning both here is what makes the lateinit fields readable; calling
        // onCarouselDisplayed or resetLoggedViewEvents before this throws
        // UninitializedPropertyAccessException.
        this.updateLoggedCarouselEvents = updateLoggedCarouselEvents
        this.setCommonFieldsDelegate = setCommonFields
    }

    override fun trackMediaClicked(index: Int) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = "photo_carousel",
                carouselPosition = index,
            ),
        )
    }

    fun trackOpenAppraisalForm(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "appraisal_cta",
                listingId = listingId,
                homesPropertyId = homesPropertyId,
                homesPropertyStatus = homesPropertyStatus,
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    override fun trackOpenAppraisalFormFromBuyerDemand(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "buyer_demand_appraisal_cta",
                listingId = listingId,
                homesPropertyId = homesPropertyId,
                homesPropertyStatus = homesPropertyStatus,
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    /**
     * For example, isAdded = true sends TrackHome with ADD and false sends it with REMOVE, both
     * with the property status card as origin.
     */
    override fun trackTrackHome(isAdded: Boolean) {
        track(
            SoldSearchAnalytics.TrackHome(
                action = if (isAdded) SoldTrackActions.ADD else SoldTrackActions.REMOVE,
                eventOrigin = "property_status_card",
            ),
        )
    }

    override fun trackTrackHomeBottomSheetDisplay(defaultTrackingReason: String?) {
        // OpenTrackHomeDetails implements CommonSoldListingAnalytics, so in track this event
        // always goes through setCommonFieldsDelegate.
        track(
            SoldSearchAnalytic.OpenTrackHomeDetails(
                eventOrigin = "property_status_card",
                defaultTrackingReason = defaultTrackingReason,
            ),
        )
    }

    override fun trackTrackHomeWithReason(reason: String) {
        // The reason is sent as the result of reasonIdFromName, not as the raw string passed in.
        track(
            SoldSearchAnalytics.ClickTrackHomeButton(
                reasonForTracking = reasonIdFromName(reason),
            ),
        )
    }

    override fun trackDismissTrackBottomSheet() {
        track(SoldSearchAnalytics.DismissTrackHomeDetails())
    }

    override fun trackOpenCarouselListing(eventOrigin: String, propertyId: String, carouselPosition: Int?) {
        // Only the two nearby carousels produce an event; for example, eventOrigin
        // "photo_carousel" returns here and nothing is tracked, while "nearby_sold_carousel"
        // continues.
        when (eventOrigin) {
            "nearby_sold_carousel", "nearby_for_sale_carousel" -> Unit
            else -> return
        }
        // Opening a listing from a carousel is sent with isUserInitiated 1, unlike the carousel
        // LOAD event in onCarouselDisplayed, which sends 0.
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.VIEW,
                eventOrigin = eventOrigin,
                eventListingId = propertyId,
                isFenreVelCreated = 1,
                isUserInitiated = 1,
                carouselPosition = carouselPosition,
            ),
        )
    }

    override fun trackSeeAllNearbyForSaleProperties() {
        // Sent as REFINE with origin nearby_for_sale_carousel and no listing id or carousel
        // position.
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.REFINE,
                eventOrigin = "nearby_for_sale_carousel",
                isFenreVelCreated = 1,
                isUserInitiated = 1,
            ),
        )
    }

    override fun trackSeeAllNearbySoldProperties() {
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.REFINE,
                eventOrigin = "nearby_sold_carousel",
                isFenreVelCreated = 1,
                isUserInitiated = 1,
            ),
        )
    }

    override fun trackOpenSluggedProfile(agentSlug: String, eventOrigin: String) {
        // eventOrigin comes from the caller here, and the agent slug is sent as agentUrlSlug.
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = eventOrigin,
                agentUrlSlug = agentSlug,
            ),
        )
    }

    fun trackOpenSluggedAppraisalForm(
        agentSlug: String,
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "appraisal_button",
                listingId = listingId,
                homesPropertyId = homesPropertyId,
                homesPropertyStatus = homesPropertyStatus,
                listingOrigin = "homes",
                agentUrlSlug = agentSlug,
                isPremiumAgent = isPremiumAgent,
            ),
        )
    }

    /**
     * screenName is not used.
     */
    override fun trackHomeownerInsightsTabChanged(homesPropertyId: String?, screenName: String) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.REVEAL,
                eventOrigin = "estimates_property_estimate",
                homesPropertyId = homesPropertyId,
            ),
        )
    }

    fun resetLoggedViewEvents() {
        // Clears the caller-held list, so each carousel logs its LOAD event again the next time it
        // is displayed.
        updateLoggedCarouselEvents { emptyList() }
    }

    override fun onCarouselDisplayed(eventOrigin: String) {
        // Each carousel's load event is tracked only once until the logged events are reset
        updateLoggedCarouselEvents { eventList ->
            if (eventList.contains(eventOrigin)) {
                eventList
            } else {
                // The event is sent inside the transform, so it fires only on the branch that adds
                // the origin.
                track(
                    SoldSearchAnalytics.ListingExplore(
                        action = SoldSearchActions.LOAD,
                        eventOrigin = eventOrigin,
                        isFenreVelCreated = 1,
                        isUserInitiated = 0,
                    ),
                )
                eventList + eventOrigin
            }
        }
    }

    override fun track(event: AnalyticsEvent) {
        // The delegate's return value is not used; the same event object is then passed to
        // trackEvent.
        if (event is CommonSoldListingAnalytics) {
            setCommonFieldsDelegate(event)
        }
        trackEvent(event)
    }
}
