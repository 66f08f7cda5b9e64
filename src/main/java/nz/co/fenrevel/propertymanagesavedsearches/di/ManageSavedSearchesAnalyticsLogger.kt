/*
 * Implements the saved-searches analytics provider around an injected Analytics instance,
 * declaring no overrides of its own.
 */
package nz.co.fenrevel.propertymanagesavedsearches.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider

@Instrumented
internal class ManageSavedSearchesAnalyticsLogger(
    private val analytics: Analytics,
) : ManageSavedSearchesAnalyticsProvider {

}
