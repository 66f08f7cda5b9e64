/*
 * Forwards each event from the property home analytics interface unchanged to the injected
 * Analytics instance, with no filtering, mapping or buffering.
 */
package nz.co.fenrevel.property.feature.app.feature.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider

@Instrumented
internal class AnalyticsLogger(private val analytics: Analytics) : PropertyHomeAnalyticsProvider {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }
}
