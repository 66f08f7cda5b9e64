/*
 * Open base class for screen analytics events; key defaults to null, so the converters fall back
 * to their own default event names.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class Screen(
    override val key: String? = null
) : nz.co.fenrevel.property.feature.watchlist.analytics.PropertyAnalyticsEvent
