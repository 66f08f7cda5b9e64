/*
 * Two-value minimum-quality outcome, parcelled by constant name in JobsHomeProfileMinimumQuality.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MinimumQuality {
    NOT_ACHIEVED,
    MINIMUM_ACHIEVED
}
