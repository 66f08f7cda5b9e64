/*
 * Converts Property Home analytics events into LoggableEvent records, each holding a name and a
 * flat parameter map. toLoggableEvent matches the concrete subclass and uses the event's key as
 * the name, or a fixed snake_case fallback when the key is null. It builds the parameters as
 * pairs, removes null pairs with listOfNotNull, then calls toMap. The source event is kept as
 * originatingEvent, and any unhandled event type raises IllegalArgumentException.
 */
package nz.co.fenrevel.propertyhome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/** ---------------- GENERATED ---------------- **\

WARNING: This code is automatically generated and should NOT be edited manually.

EDIT ONLY THE ORIGINAL SOURCE FILE: PropertyHomeEvent.kt

Any changes will be lost on regeneration.

\** ------------------------------------------- **/

@Instrumented
internal class PropertyHomeEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * The event must be one of the four PropertyHomeEvent subclasses below. Any other
     * AnalyticsEvent, such as a Screen object, reaches the else branch and throws.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        when (event) {
            is PropertyHomeEvent.HomeownerOnboarding -> {
                // Both Int flags are sent as numbers. The isFenreVelCreated value goes under the
                // key is_trade_me_created, not a name derived from the property.
                return LoggableEvent(
                    name = event.key ?: "homeowner_onboarding",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "screen_name" to event.screenName,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    ).toMap(),
                    originatingEvent = event
                )
            }

            is PropertyHomeEvent.OnboardingShown -> {
                // This branch is the HomeownerOnboarding mapping plus event_origin, giving five
                // parameters, all non-null.
                return LoggableEvent(
                    name = event.key ?: "onboarding_shown",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "screen_name" to event.screenName,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    ).toMap(),
                    originatingEvent = event
                )
            }

            is PropertyHomeEvent.PropertiesImTracking -> {
                // Each nullable id becomes a null pair through ?.let and is dropped. For example,
                // with listingId set and homesPropertyId null, five of the six possible parameters
                // remain.
                return LoggableEvent(
                    name = event.key ?: "properties_im_tracking",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    ).toMap(),
                    originatingEvent = event
                )
            }

            is PropertyHomeEvent.PropertyHome -> {
                // Each optional field is added only when non-null. The search items and suggested
                // data go into the map as objects, unflattened. An event with just an action
                // yields one parameter.
                return LoggableEvent(
                    name = event.key ?: "property_home",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        event.position?.let { "position" to it.toInt() },
                        event.recentSearch?.let { "recent_search" to it },
                        event.savedSearchItem?.let { "saved_search_item" to it },
                        event.suggestedForYouUIData?.let { "suggested_for_you_u_i_data" to it },
                        event.itemName?.let { "item_name" to it }
                    ).toMap(),
                    originatingEvent = event
                )
            }

            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
