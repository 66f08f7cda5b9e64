/*
 * Declares a memberless interface marked @Instrumented, with nothing to implement.
 */
package nz.co.fenrevel.propertymanagesavedsearches.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ManageSavedSearchesAnalyticsProvider
