/*
 * Declares the hook this feature uses to send analytics events.
 */
package nz.co.fenrevel.memberfeedback.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

interface MemberFeedbackAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
