/*
 * Forwards app analytics events to the Segment SDK wrapper by turning each recognised originating
 * event into one specific SDK tracking call. track first checks that Segment is enabled and that
 * the incoming parameters hold no restricted string. It then dispatches on the type of
 * loggableEvent.originatingEvent. Several branches copy the parameters into a mutable map and add
 * search, POI or listing fields before the call. Others pass the parameters unchanged or build a
 * fresh property map, and events of any other type are dropped silently.
 */
package nz.co.fenrevel.property.analytics.segment

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.analytics.watchlist.WatchlistEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.enquiryform.analytics.EnquiryFormEvent
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEvent
import nz.co.fenrevel.feature.search.analytics.Screen.ScreenView.BrowseCategories
import nz.co.fenrevel.feature.search.analytics.Screen.ScreenView.Search
import nz.co.fenrevel.feature.segment.extractPOIProperties
import nz.co.fenrevel.platform.property.sold.analytics.Screen.ScreenView.HomeOwnerDetails
import nz.co.fenrevel.platform.property.sold.analytics.Screen.ScreenView.SoldListingDetailsPage
import nz.co.fenrevel.platform.property.sold.analytics.SoldSearchAnalytics
import nz.co.fenrevel.property.feature.app.analytics.Event
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk
import nz.co.fenrevel.property.feature.app.analytics.Screen.ScreenView.PersRegistrationComplete
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeEvent
import nz.co.fenrevel.propertylistingdetails.analytics.Screen
import nz.co.fenrevel.propertylistingdetails.analytics.Screen.ScreenView.ListingDetail
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.util.addPropertySearchQueryParameters
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.analytics.Screen.ScreenView.MyHomes
import nz.co.fenrevel.trackedhomes.analytics.TrackedHomesEvent

/**
 * sessionManager is read only by the My Homes branch, to get the tracking token, and config is
 * used only to work out the search display state.
 */
@Instrumented
class SegmentEventLogger(
    private val segmentSdk: PropertySegmentSdk,
    private val config: ParameterListConfig,
    private val sessionManager: SessionManager,
) : EventLogger {

    private companion object {
        /**
         * Used when the search query map has no "page" key, so such a search reports page "1".
         */
        const val DEFAULT_PAGE = "1"
        const val PARAMETER_CATEGORY = "category"
        /**
         * Only categories starting with this prefix get the extra property search query parameters
         * added in the Search and BrowseCategories branches.
         */
        const val PROPERTY_CATEGORY_PREFIX = "0350-"
    }

    override suspend fun track(loggableEvent: LoggableEvent) {
        // Both guards return before any copying or dispatch, so a disabled SDK or a restricted
        // parameter means nothing is sent for any event type.
        if (!segmentSdk.isSegmentEnabled) return

        val params = loggableEvent.parameters
        // Only the incoming parameters are checked; fields added later in the branches (category,
        // page, POI fields, listingId) are not checked.
        if (segmentSdk.isParametersContainRestrictedString(params)) return

        val event = loggableEvent.originatingEvent

        // when is used as a statement with no else, so an unmatched event type is ignored; if a
        // type matches several branches, only the first one runs.
        when (event) {
            is Event.AppStart -> segmentSdk.trackAppStart()

            is PersRegistrationComplete -> segmentSdk.trackUserSignedUp(params)

            is ListingDetail -> {
                val listing = event.listing
                // Working on a copy leaves loggableEvent.parameters untouched; the POI fields are
                // added to the copy with the "searched_poi_" prefix.
                val updatedParams = params.toMutableMap().also { updatedParams ->
                    updatedParams.extractPOIProperties(
                        poiSavedPlace = event.poiSavedPlace,
                        prefix = "searched_poi_",
                    )
                }
                segmentSdk.trackListingViewed(updatedParams, listing)
            }

            is WatchlistEvent.Watchlist -> segmentSdk.trackWatchlistAdded(params, event.listing)

            is Screen -> segmentSdk.screen(params, screenProperties = null)

            is Search -> {
                val searchInfo = event.searchInfo

                // Category is always written and page comes from the query map or falls back to
                // "1"; for example, a category starting with "0350-" with page "3" in the query
                // gets page "3" plus the property query parameters, while any other category gets
                // only category and page.
                val updatedParams = params.toMutableMap().also { updatedParams ->
                    val hasPropertyCategory = searchInfo.category.startsWith(PROPERTY_CATEGORY_PREFIX)
                    updatedParams[PARAMETER_CATEGORY] = searchInfo.category
                    updatedParams["page"] = searchInfo.queryMap["page"] ?: DEFAULT_PAGE
                    if (hasPropertyCategory) {
                        searchInfo.addPropertySearchQueryParameters(updatedParams)
                    }
                }
                segmentSdk.trackListingsSearched(
                    updatedParams,
                    searchInfo.parameters.getDisplayState(config),
                )
            }

            is BrowseCategories -> {
                val searchInfo = event.searchInfo

                // Uses the same enrichment as the Search branch, but the result goes to
                // trackListOfListingsViewed with no display state.
                val updatedParams = params.toMutableMap().also { updatedParams ->
                    val hasPropertyCategory = searchInfo.category.startsWith(PROPERTY_CATEGORY_PREFIX)
                    updatedParams[PARAMETER_CATEGORY] = searchInfo.category
                    updatedParams["page"] = searchInfo.queryMap["page"] ?: DEFAULT_PAGE
                    if (hasPropertyCategory) {
                        searchInfo.addPropertySearchQueryParameters(updatedParams)
                    }
                }
                segmentSdk.trackListOfListingsViewed(updatedParams)
            }

            is nz.co.fenrevel.propertylistingdetails.analytics.Event.ViewMortgageCalculator -> {
                // Overwrites any incoming category value with a fixed label.
                val updatedParams = params.toMutableMap().also { updatedParams ->
                    updatedParams[PARAMETER_CATEGORY] = "mortgage_repayment_viewed"
                }
                segmentSdk.trackMortgageRepaymentViewed(updatedParams)
            }

            is nz.co.fenrevel.propertylistingdetails.analytics.Event.ViewAgentProfileTapped -> {
                val listing = event.listing
                segmentSdk.trackPropertyAgentViewed(params, listing)
            }

            is MyHomes -> {
                val summary = sessionManager.summary
                // Built from scratch, so the incoming params are not forwarded; with no session
                // summary, user_id becomes an empty string.
                val properties = mutableMapOf<String, Any>(
                    "business_line" to event.lineOfBusiness,
                    "title" to "My Homes",
                    "is_own_listing" to 0,
                    "user_id" to summary?.externalTrackingToken.orEmpty(),
                )
                segmentSdk.trackMyHomesViewed(properties)
            }

            is HomeOwnerDetails -> {
                // This map also ignores params; a missing bedroom count, bathroom count, city or
                // suburb becomes an empty string, and a null title falls back to "Home Owner
                // Details".
                val properties = mutableMapOf<String, Any>(
                    "homes_property_id" to event.propertyId,
                    "bedroom_number" to event.bedrooms.orEmpty(),
                    "bathroom_number" to event.bathrooms.orEmpty(),
                    "city" to event.city.orEmpty(),
                    "suburb" to event.suburb.orEmpty(),
                    "title" to (event.title ?: "Home Owner Details"),
                    "business_line" to event.lineOfBusiness,
                )

                segmentSdk.trackHomeOwnerDetails(properties)
            }

            is SoldListingDetailsPage -> segmentSdk.trackSoldPropertyViewed(params)

            is SoldSearchAnalytics.ClickTrackHomeButton -> segmentSdk.trackSoldPropertyTracked(params)

            is SoldSearchAnalytics.TrackHome,
            is TrackedHomesEvent.PropertiesImTracking,
            is PropertyHomeEvent.PropertiesImTracking,
            -> {
                // Only the removal of a tracked home is reported here.
                if ((event as GA4Event).action.actionName == "remove") {
                    // All three event types report a removal through this same untracked call.
                    segmentSdk.trackSoldPropertyUntracked(params)
                }
            }

            is POIEvent.SavePOIAddress -> {
                // Saved-place fields use the "poi_" prefix, which keeps them apart from the
                // "searched_poi_" fields sent with listing views.
                val updatedParams = params.toMutableMap().also {
                    it.extractPOIProperties(
                        poiSavedPlace = event.poiSavedPlace,
                        prefix = "poi_",
                    )
                }
                segmentSdk.trackSavePOIAddress(updatedParams)
            }

            is EnquiryFormEvent.EnquiryForm -> {
                // listingId is copied into the parameters and the listing object is passed as
                // well.
                val updatedParams = params.toMutableMap().also {
                    it["listingId"] = event.listing.listingId
                }
                segmentSdk.trackEnquiryEvent(updatedParams, event.listing)
            }
        }
    }
}
