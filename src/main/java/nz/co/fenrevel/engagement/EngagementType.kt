/*
 * Kinds of engagement event that are logged and counted.
 */
package nz.co.fenrevel.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EngagementType {
    SESSION,
    LISTING_VIEW
}
