/*
 * Forwards screen-view analytics events to the Nielsen SDK as metadata loads. track selects events
 * by name prefix and builds an asset id from the screen name, adding a listing id or parameter
 * hash when one is present. It skips an event that equals the last one sent, whose asset id is
 * prohibited, or that is a blocked follow-on screen. previousLoggedEvent is the only state, and it
 * changes only when an event is actually sent.
 */
package nz.co.fenrevel.property.feature.nielsen

import android.os.SystemClock

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

private const val EVENT_PREFIX_SCREEN_VIEW = "open_screen"
private const val KEY_SCREEN_NAME = "screen_name"
private const val KEY_PARAMETER_HASH = "param_hash"

/**
 * The default eventListingId reads whatever listingIdKey is passed in, so changing that key alone
 * changes which parameter is looked up.
 */
class NielsenScreenViewEventLogger(
    private val nielsenSdk: NielsenSdk,
    private val isEventScreenView: (String) -> Boolean = {
        it.startsWith(EVENT_PREFIX_SCREEN_VIEW)
    },
    private val eventNameToScreenName: (LoggableEvent) -> String = {
        it.parameters[KEY_SCREEN_NAME].toString()
    },
    private val listingIdKey: String = "listing_id",
    private val eventListingId: (LoggableEvent) -> String? = {
        it.parameters[listingIdKey]?.toString()
    }
) : EventLogger {
    private var previousLoggedEvent: LoggableEvent? = null
    private val prohibitedEvents = listOf("insights_map", "insights_sold_refine")
    override suspend fun track(loggableEvent: LoggableEvent) {
        if (isEventScreenView(loggableEvent.name)) {
            val asset = toAssetId(loggableEvent)
            // Prohibited names are compared with the full asset id, so they match only when no
            // listing id or hash was appended.
            if (loggableEvent != previousLoggedEvent &&
                !prohibitedEvents.contains(asset) && !isProhibitedConsecutiveEvent(loggableEvent)
            ) {
                nielsenSdk.loadMetadata(asset, SystemClock.uptimeMillis())
                previousLoggedEvent = loggableEvent
            }
        }
    }

    // Example: screen_name listing_details with listing_id 42 gives listing_details_42; with no
    // listing id but param_hash abc it gives listing_details_abc; with neither, the screen name is
    // returned as is.
    private fun toAssetId(event: LoggableEvent): String {
        var screenName = eventNameToScreenName(event)
        val listingId = eventListingId(event)
        if (!listingId.isNullOrBlank()) {
            screenName = screenName + "_" + listingId
        } else if (event.parameters[KEY_PARAMETER_HASH] != null) {
            screenName = screenName + "_" + event.parameters[KEY_PARAMETER_HASH]
        }
        return screenName
    }

    // Skips "home" right after search results or listing details, and listing details right after listing details.
    private fun isProhibitedConsecutiveEvent(loggableEvent: LoggableEvent): Boolean {
        // previous is the screen name of the last event sent, or null before any event has been
        // sent.
        val previous = (previousLoggedEvent?.parameters?.get(KEY_SCREEN_NAME)) as String?
        when (loggableEvent.parameters[KEY_SCREEN_NAME] as String) {
            "home" -> {
                return previous?.contains("search_results_location") == true ||
                    previous?.contains("listing_details") == true
            }
            else -> return (loggableEvent.parameters[KEY_SCREEN_NAME] as String).contains("listing_details") &&
                previous?.contains("listing_details") == true
        }
    }
}
