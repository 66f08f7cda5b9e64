/*
 * Converts every SoldSearchAnalytics subclass into a LoggableEvent, with one branch per subclass.
 * The name is the event's key when that is non-null, otherwise a fixed snake_case name. The
 * parameters always start with the action's actionName, followed by each non-null optional field
 * under a snake_case key, in declaration order. listOfNotNull drops the pairs whose let returned
 * null, and toMap keeps the remaining order. Any AnalyticsEvent that is not one of the eight
 * handled subclasses falls to the else branch and throws IllegalArgumentException.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
public class SoldSearchAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * The parameter is typed AnalyticsEvent, not the sealed class, so this when cannot be exhaustive
   * and needs its else branch. A new SoldSearchAnalytics subclass without a branch here still
   * compiles and only fails at runtime with the throw.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    // Every subclass is a final data class, so no event matches two branches and the order of the
    // branches has no effect.
    when(event) {
      is SoldSearchAnalytics.Appraisal -> {
        // Setting key on the event overrides the default name. The parameters are built the same
        // way either way.
        val eventName = event.key ?: "appraisal"
        // At most eight entries can appear. An Appraisal with only action set logs just action
        // mapped to its actionName. isPremiumAgent is already an Int, so toInt() passes the same
        // number on.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.agentUrlSlug?.let { "agent_url_slug" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
        ).toMap()

        // The Appraisal object itself is passed as originatingEvent, so fields that are not copied
        // into parameters, such as lineOfBusiness, still travel with it.
        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.ClickTrackHomeButton -> {
        val eventName = event.key ?: "click_track_home_button"
        // reason_for_tracking and is_valid are non-null Ints, so both are always present. For a
        // label that reasonIdFromName did not know, the map gets reason_for_tracking = -1 and
        // is_valid = 0.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          "reason_for_tracking" to event.reasonForTracking,
          "is_valid" to event.isValid,
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
          event.bathroomNumber?.let { "bathroom_number" to it },
          event.bedroomNumber?.let { "bedroom_number" to it },
          event.city?.let { "city" to it },
          event.title?.let { "title" to it },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.DismissTrackHomeDetails -> {
        val eventName = event.key ?: "dismiss_track_home_details"
        // These are the same listing keys as TrackHome and ClickTrackHomeButton. A field added to
        // CommonSoldListingAnalytics is logged only once it is listed by hand in each of these
        // branches.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
          event.bathroomNumber?.let { "bathroom_number" to it },
          event.bedroomNumber?.let { "bedroom_number" to it },
          event.city?.let { "city" to it },
          event.title?.let { "title" to it },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.ListingExplore -> {
        // Boolean flags here, such as isFenreVelCreated and isUserInitiated, are sent through
        // toInt() rather than as raw booleans, as is carouselPosition.
        val eventName = event.key ?: "listing_explore"
        // These fields are already Int, so toInt() keeps the number: carouselPosition = 2, with
        // every other optional field null, gives {action, carousel_position = 2}. The created
        // flag's key is written out here and does not follow the property name, so renaming
        // isFenreVelCreated leaves the logged key unchanged.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          event.agentUrlSlug?.let { "agent_url_slug" to it },
          event.urlString?.let { "url_string" to it },
          event.carouselPosition?.let { "carousel_position" to it.toInt() },
          event.isFenreVelCreated?.let { "is_trade_me_created" to it.toInt() },
          event.isUserInitiated?.let { "is_user_initiated" to it.toInt() },
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
          event.bathroomNumber?.let { "bathroom_number" to it },
          event.bedroomNumber?.let { "bedroom_number" to it },
          event.city?.let { "city" to it },
          event.title?.let { "title" to it },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.ListingSearch -> {
        val eventName = event.key ?: "listing_search"
        // event_listing_id and listing_id come from different fields, and either can be present
        // without the other.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          event.eventListingId?.let { "event_listing_id" to it },
          event.homesPropertyStatusFilter?.let { "homes_property_status_filter" to it },
          event.isFenreVelCreated?.let { "is_trade_me_created" to it.toInt() },
          event.isUserInitiated?.let { "is_user_initiated" to it.toInt() },
          event.carouselPosition?.let { "carousel_position" to it.toInt() },
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
          event.bathroomNumber?.let { "bathroom_number" to it },
          event.bedroomNumber?.let { "bedroom_number" to it },
          event.city?.let { "city" to it },
          event.title?.let { "title" to it },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.PropertySoldSearch -> {
        val eventName = event.key ?: "property_sold_search"
        // Both pairs are non-null and their keys differ, so this map always has exactly two
        // entries.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          "property_id" to event.propertyId,
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.SelectTrackSuggestion -> {
        val eventName = event.key ?: "select_track_suggestion"
        // With every default left in place, this event logs only action = click.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          event.isFenreVelCreated?.let { "is_trade_me_created" to it.toInt() },
          event.isUserInitiated?.let { "is_user_initiated" to it.toInt() },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      is SoldSearchAnalytics.TrackHome -> {
        val eventName = event.key ?: "track_home"
        // The field set matches DismissTrackHomeDetails; only the default name and how the action
        // is chosen differ.
        val parameters = listOfNotNull(
          "action" to event.action.actionName,
          event.eventOrigin?.let { "event_origin" to it },
          event.listingId?.let { "listing_id" to it },
          event.homesPropertyId?.let { "homes_property_id" to it },
          event.homesPropertyStatus?.let { "homes_property_status" to it },
          event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
          event.listingOrigin?.let { "listing_origin" to it },
          event.bathroomNumber?.let { "bathroom_number" to it },
          event.bedroomNumber?.let { "bedroom_number" to it },
          event.city?.let { "city" to it },
          event.title?.let { "title" to it },
        ).toMap()

        return LoggableEvent(
          name = eventName,
          parameters = parameters,
          originatingEvent = event
        )
      }
      else ->
        throw IllegalArgumentException("Unrecognized event: ${event}")
    }
  }
}
