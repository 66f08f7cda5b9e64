/*
 * Defines the feedback screen-view analytics event, a BusinessLineProvider whose lineOfBusiness
 * comes from getDefaultBusinessLine for each event.
 */
package nz.co.fenrevel.memberfeedback.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String
        get() = getDefaultBusinessLine()

    object ScreenView {
        object Feedback : Screen()
    }
}
