/*
 * Returns a middleware factory that builds ScreenViewEventLogger for withMiddleware. By default it
 * renames events whose names start with screen_view to open_screen and adds a screen_name
 * parameter.
 */
package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger

fun screenViewMiddleware(
    screenViewEventName: String = "open_screen",
    screenNameParameterName: String = "screen_name",
    isEventScreenView: (String) -> Boolean = { it.startsWith("screen_view") },
    eventNameToScreenName: (String) -> String = { it.removePrefix("screen_view_") }
): (EventLogger) -> EventLogger = { middleware ->
    ScreenViewEventLogger(
        logger = middleware,
        screenViewEventName = screenViewEventName,
        screenNameParameterName = screenNameParameterName,
        isEventScreenView = isEventScreenView,
        eventNameToScreenName = eventNameToScreenName
    )
}
