/*
 * Declares the Property Home screen-view analytics events as parameterless singleton objects
 * grouped under ScreenView. Each one reports "property" as its line of business.
 */
package nz.co.fenrevel.propertyhome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
internal sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness = "property"

    // Groups the screen-view events
    object ScreenView {
        @Instrumented
        object ChangeName : Screen()

        @Instrumented
        object ChangePassword : Screen()

        @Instrumented
        object ChangePhone : Screen()

        @Instrumented
        object PropertyHomeScreen : Screen()
    }
}
