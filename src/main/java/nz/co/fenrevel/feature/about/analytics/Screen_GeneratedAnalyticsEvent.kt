/*
 * Converts an AnalyticsEvent into a LoggableEvent for the five About screen views by matching the
 * event's type. Each branch uses the event's own key as the name when it is non-null and otherwise
 * a fixed screen name. Each branch sends no parameters and keeps a reference to the source event.
 */
package nz.co.fenrevel.feature.about.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

// BEGIN(generated)
@Instrumented
internal class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Example: if PrivacyPolicy has a null key, it is logged as screen_view_privacy_policy with an
     * empty parameter map.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // This when takes any AnalyticsEvent, so the compiler cannot flag a missing branch. Any
        // event with no branch here, including another Screen object, throws
        // IllegalArgumentException instead of being logged.
        return when (event) {
            is Screen.ScreenView.AboutTheApp -> LoggableEvent(
                name = event.key ?: "screen_view_about_the_app",
                parameters = emptyMap(),
                originatingEvent = event
            )
            is Screen.ScreenView.CodeOfConduct -> LoggableEvent(
                name = event.key ?: "screen_view_code_of_conduct",
                parameters = emptyMap(),
                originatingEvent = event
            )
            is Screen.ScreenView.OpenSourceLicenses -> LoggableEvent(
                name = event.key ?: "screen_view_open_source_licenses",
                parameters = emptyMap(),
                originatingEvent = event
            )
            is Screen.ScreenView.PrivacyPolicy -> LoggableEvent(
                name = event.key ?: "screen_view_privacy_policy",
                parameters = emptyMap(),
                originatingEvent = event
            )
            is Screen.ScreenView.TermsAndConditions -> LoggableEvent(
                name = event.key ?: "screen_view_terms_and_conditions",
                parameters = emptyMap(),
                originatingEvent = event
            )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}

// END(generated)
