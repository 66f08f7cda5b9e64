/*
 * Maps Screen views to LoggableEvents: each subtype gets a fixed default name unless key is
 * non-null, plus one property, and any other event type throws IllegalArgumentException.
 */
package nz.co.fenrevel.memberprofile.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * GeneratedMapper
 */
@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(
        event: AnalyticsEvent
    ): LoggableEvent = when(event) {
        is Screen.ScreenView.MemberProfile -> {
            val got = event as Screen.ScreenView.MemberProfile
            val name = got.key ?: "screen_view_member_profile"
            // The pair is never null, so the map always holds member_type; MemberProfile(STORE)
            // gives {member_type=STORE}, holding the enum value itself rather than a string.
            val props = listOfNotNull("member_type" to got.memberType).toMap()
            LoggableEvent(name, props, got)
        }
        is Screen.ScreenView.StorePage -> {
            val got = event as Screen.ScreenView.StorePage
            val name = got.key ?: "screen_view_store_page"
            val props = listOfNotNull("page_title" to got.pageTitle).toMap()
            LoggableEvent(name, props, got)
        }
        else -> throw IllegalArgumentException("Unrecognized event: ${event}")
    }
}
