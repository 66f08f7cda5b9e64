/*
 * Exposes the MemberProfileAnalytics calls by wrapping each argument in a typed Event or Screen
 * value and passing it to the injected Analytics tracker.
 */
package nz.co.fenrevel.memberprofile.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics
import nz.co.fenrevel.memberprofile.api.model.MemberType

/**
 * Member Profile Analytics implementation
 */
@Instrumented
internal class MemberProfileAnalyticsImpl(private val analytics: Analytics): MemberProfileAnalytics {
    override fun trackSaveMemberEvent(screenViewName: String?) {
        // A null screenViewName is allowed; the Event mapper then logs no screen_name property.
        analytics.track(Event.SaveMember(screenViewName))
    }

    override fun trackMemberProfileScreen(memberType: MemberType) {
        analytics.track(Screen.ScreenView.MemberProfile(memberType))
    }
}
