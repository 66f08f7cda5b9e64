/*
 * Turns each recognised listing-details analytics event into a LoggableEvent that carries a name
 * and a map of parameters. A single when expression matches on the runtime type of the event. Each
 * branch uses the event's own key when it is non-null and a fixed snake_case name otherwise, then
 * builds the map from listOfNotNull pairs. An event type without a branch falls to the else arm
 * and throws IllegalArgumentException, so any event that must be logged through this provider
 * needs a branch here.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * An [LoggableEventProvider] implementation which converts a [Event]
 * into a [LoggableEvent] which can be consumed by the app's analytics pipeline.
 */
@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Every branch passes the original event as the third LoggableEvent argument, beside the
     * derived name and map. Example: an AppraisalRequestChecked with a null key and location X
     * gives the name appraisal_request_checked and the map {location=X}.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is Event.AppraisalRequestChecked -> {
            // Because of the elvis fallback, a non-null key replaces the default name, while the
            // parameter map is built the same way in both cases.
            val name = event.key ?: "appraisal_request_checked"
            // A Pair built with to is never null, so listOfNotNull keeps every such pair whatever
            // its value holds.
            val map = listOfNotNull(
                "location" to event.location
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.AppraisalRequestLdpCtaTapped -> {
            val name = event.key ?: "appraisal_request_ldp_cta_tapped"
            val map = listOfNotNull(
                "variant" to event.variant
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.Enquiry -> {
            val name = event.key ?: "enquiry"
            // listing is added only when it is non-null, because let yields null otherwise and
            // listOfNotNull drops it. enquiry_channel and screen_name are always added, so a null
            // listing gives a two-entry map.
            val map = listOfNotNull(
                event.listing?.let { "listing" to it }, "enquiry_channel" to event.enquiryChannel,
                "screen_name" to event.screenName
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.HomesCtaTapped -> {
            // The default names follow the nested type path, so OpenHome.RequestAViewing becomes
            // open_home_request_a_viewing.
            val name = event.key ?: "homes_cta_tapped"
            val map = listOfNotNull(
                "listing_id" to event.listingId
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.OpenHome.RequestAViewing -> {
            val name = event.key ?: "open_home_request_a_viewing"
            val map = listOfNotNull(
                "listing" to event.listing
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.PartnerAccreditation.TextTapped -> {
            val name = event.key ?: "partner_accreditation_text_tapped"
            val map = listOfNotNull(
                "listing_id" to event.listingId
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.PartnerAccreditation.ViewMoreTapped -> {
            val name = event.key ?: "partner_accreditation_view_more_tapped"
            // The explicit Pair<String, Any> type argument is needed because an empty
            // listOfNotNull call gives the compiler nothing to infer from, and the result is an
            // empty map.
            val map = listOfNotNull<Pair<String, Any>>().toMap()
            LoggableEvent(name, map, event)
        }
        is Event.RemoveFromWatchlist -> {
            val name = event.key ?: "remove_from_watchlist"
            // Uses the same three keys as the Watchlist branch, and only the default event name
            // differs.
            val map = listOfNotNull(
                "listing" to event.listing,
                "action" to event.action,
                "origin" to event.origin
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.RentiApplyTapped -> {
            val name = event.key ?: "renti_apply_tapped"
            val map = listOfNotNull(
                "listing_id" to event.listingId
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.SocialAction -> {
            val name = event.key ?: "social_action"
            val map = listOfNotNull(
                "listing" to event.listing,
                "origin" to event.origin
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.Store.SummaryClicked -> {
            val name = event.key ?: "store_summary_clicked"
            val map = listOfNotNull(
                "store" to event.store
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.Video -> {
            val name = event.key ?: "video"
            val map = listOfNotNull(
                "listing" to event.listing,
                "video_id" to event.videoId
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.ViewAgencyOfficeTapped -> {
            val name = event.key ?: "view_agency_office_tapped"
            val map = listOfNotNull(
                "listing" to event.listing
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.ViewAgentProfileTapped -> {
            val name = event.key ?: "view_agent_profile_tapped"
            val map = listOfNotNull(
                "listing" to event.listing
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.ViewMortgageCalculator -> {
            val name = event.key ?: "view_mortgage_calculator"
            // No parameters are sent, so this gives an empty map, as the ViewMoreTapped branch
            // does.
            val map = listOfNotNull<Pair<String, Any>>().toMap()
            LoggableEvent(name, map, event)
        }
        is Event.ViewingTracker.BookingError -> {
            // The three ViewingTracker branches differ only in their default name, and each sends
            // just listing.
            val name = event.key ?: "viewing_tracker_booking_error"
            val map = listOfNotNull(
                "listing" to event.listing
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.ViewingTracker.Enquiry -> {
            val name = event.key ?: "viewing_tracker_enquiry"
            val map = listOfNotNull(
                "listing" to event.listing
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.ViewingTracker.EnquirySuccess -> {
            val name = event.key ?: "viewing_tracker_enquiry_success"
            val map = listOfNotNull(
                "listing" to event.listing
            ).toMap()
            LoggableEvent(name, map, event)
        }
        is Event.Watchlist -> {
            val name = event.key ?: "watchlist"
            val map = listOfNotNull(
                "listing" to event.listing,
                "action" to event.action,
                "origin" to event.origin
            ).toMap()
            LoggableEvent(name, map, event)
        }
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
