/*
 * Forwards each sold-search analytics event unchanged to the shared Analytics instance, so the
 * sold-search module depends only on SoldSearchAnalyticsProvider.
 */
package nz.co.fenrevel.property.feature.app.feature.soldsearch.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider

@Instrumented
class SoldSearchAnalyticsLogger(
    private val analytics: Analytics,
) : SoldSearchAnalyticsProvider {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }
}
