package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * Logger which tracks Screen Views. A Screen View may be called `screen_view_search` for instance.
 * Any event fired after a Screen View is adorned with the `screen_name` for that screen.
 *
 * A Screen View should fire the `open_screen` event with the parameter `screen_name` holding the
 * screen's name. Each subsequent event fired should also fire this parameter and the respective value.
 */
class ScreenViewEventLogger(
    private val logger: EventLogger,
    private val screenViewEventName: String,
    private val screenNameParameterName: String,
    private val isEventScreenView: (String) -> Boolean,
    private val eventNameToScreenName: (String) -> String
) : EventLogger {
    /**
     * Mutable state shared across calls, with no synchronisation in this class.
     */
    private var lastScreenName: String? = null

    override suspend fun track(loggableEvent: LoggableEvent) {
        // Screen name as it was before this event
        val previousScreenName = lastScreenName
        // A screen view records its screen name and is renamed to the shared screen view event.
        // Other events inherit the last screen name unless they already set one.
        val event = when {
            isEventScreenView(loggableEvent.name) -> {
                val screenName = eventNameToScreenName(loggableEvent.name)
                lastScreenName = screenName

                loggableEvent.copy(
                    name = screenViewEventName,
                    parameters = mapOf(screenNameParameterName to screenName) + loggableEvent.parameters
                )
            }

            // Events before the first screen view pass through unchanged.
            previousScreenName != null && !getScreenNameParameterExists(loggableEvent) ->
                loggableEvent.copy(parameters = mapOf(
                    screenNameParameterName to previousScreenName
                ) + loggableEvent.parameters)

            else -> loggableEvent
        }

        logger.track(event)
    }

    private fun getScreenNameParameterExists(event: LoggableEvent): Boolean =
        event.parameters.containsKey(screenNameParameterName)
}
