/*
 * Lets watchlist code send analytics events through one injected tracking method.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

@Instrumented
interface AnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
