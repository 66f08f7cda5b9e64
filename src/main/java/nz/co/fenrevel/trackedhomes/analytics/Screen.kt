/*
 * Defines the tracked-homes screen-view events as data-free singleton objects that report the
 * property line of business; ScreenView is only a plain enclosing class and is not itself a
 * Screen.
 */
package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String
        get() = "property"
    class ScreenView {
        @Instrumented object TrackedProperties : Screen()
        @Instrumented object MyHomes : Screen()
    }
}
