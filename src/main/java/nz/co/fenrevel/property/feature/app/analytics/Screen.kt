/*
 * Declares registration screen-view events reported under the "property" line of business.
 */
package nz.co.fenrevel.property.feature.app.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness = "property"

    /**
     * ScreenView only groups the objects by name. Each object extends Screen directly, not
     * ScreenView, so a Screen.ScreenView type check matches none of them.
     */
    sealed class ScreenView {

        @Instrumented
        object PersonalRegistrationName : Screen()

        @Instrumented
        object PersonalRegistrationEmail : Screen()

        @Instrumented
        object PersRegistrationUsername : Screen()

        @Instrumented
        object PersRegistrationLocation : Screen()

        @Instrumented
        object PersRegistrationComplete : Screen()
    }
}
