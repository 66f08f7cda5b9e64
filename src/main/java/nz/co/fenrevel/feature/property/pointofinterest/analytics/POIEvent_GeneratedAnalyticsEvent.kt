/*
 * Turns a POIEvent into a LoggableEvent by matching its subclass and copying its fields into a
 * snake_case parameter map, with the event's key as the name when set, else a fixed default. Each
 * nullable field is wrapped in let so that a null gives a null pair, which listOfNotNull drops
 * before toMap, so absent values never appear as keys. The source event is kept as
 * originatingEvent. Any other AnalyticsEvent throws IllegalArgumentException, so only POIEvent
 * instances may be passed in.
 */
package nz.co.fenrevel.feature.property.pointofinterest.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
internal class POIEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is POIEvent.SavePOIAddress -> {
                // No subclass passes a key to POIEvent, so key is null here and the default name
                // save_p_o_i_address is used.
                val key = event.key ?: "save_p_o_i_address"
                // poiSavedPlace goes into the map as the object itself, not split into separate
                // parameters.
                return LoggableEvent(
                    name = key,
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "screen_name" to event.screenName,
                        event.eventOrigin?.let { "event_origin" to it },
                        "poi_saved_place" to event.poiSavedPlace,
                    ).toMap(),
                    originatingEvent = event,
                )
            }
            is POIEvent.SavedPlaces -> {
                val key = event.key ?: "saved_places"
                return LoggableEvent(
                    name = key,
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "screen_name" to event.screenName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.addressInputMethod?.let { "address_input_method" to it },
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated,
                    ).toMap(),
                    originatingEvent = event,
                )
            }
            is POIEvent.TravelTime -> {
                // For example, TravelTime(START, eventOrigin = "done_button") maps to
                // action=start, screen_name=travel_time_filter, event_origin=done_button and both
                // flags at 1, while the four travel fields are dropped.
                val key = event.key ?: "travel_time"
                return LoggableEvent(
                    name = key,
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "screen_name" to event.screenName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.addressInputMethod?.let { "address_input_method" to it },
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated,
                        event.maxTravelTime?.let { "max_travel_time" to it },
                        event.transportationMethod?.let { "transportation_method" to it },
                        event.labelType?.let { "label_type" to it },
                        event.customLabel?.let { "custom_label" to it },
                    ).toMap(),
                    originatingEvent = event,
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
