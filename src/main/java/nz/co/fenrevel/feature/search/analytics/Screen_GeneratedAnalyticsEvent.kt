/*
 * Maps each Screen.ScreenView event to a LoggableEvent for logging. The screen's search info and
 * layout type are its two parameters, and the original event stays attached. The three branches
 * differ only in the default name used when the event has no key, so a new screen subclass needs
 * its own branch here as well as in Screen.
 */
package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Subclasses are matched by exact type, and the event's key wins over the default name.
        // For example, a Search with a null key is logged as screen_view_search. Any event outside
        // these three types throws IllegalArgumentException.
        return when (event) {
            is nz.co.fenrevel.feature.search.analytics.Screen.ScreenView.Search ->
                LoggableEvent(
                    name = event.key ?: "screen_view_search",
                    parameters = listOfNotNull(
                        "search_info" to event.searchInfo,
                        "layout_type" to event.layoutType,
                    ).toMap(),
                    originatingEvent = event,
                )
            is nz.co.fenrevel.feature.search.analytics.Screen.ScreenView.NewOnlySearchResults ->
                LoggableEvent(
                    name = event.key ?: "screen_view_new_only_search_results",
                    parameters = listOfNotNull(
                        "search_info" to event.searchInfo,
                        "layout_type" to event.layoutType,
                    ).toMap(),
                    originatingEvent = event,
                )
            is nz.co.fenrevel.feature.search.analytics.Screen.ScreenView.BrowseCategories ->
                LoggableEvent(
                    name = event.key ?: "screen_view_browse_categories",
                    parameters = listOfNotNull(
                        "search_info" to event.searchInfo,
                        "layout_type" to event.layoutType,
                    ).toMap(),
                    originatingEvent = event,
                )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
