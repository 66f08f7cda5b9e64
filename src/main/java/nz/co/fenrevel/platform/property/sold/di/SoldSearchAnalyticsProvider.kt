/*
 * Declares one method that takes an analytics event to be tracked; implementations decide how.
 */
package nz.co.fenrevel.platform.property.sold.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

@Instrumented
interface SoldSearchAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
