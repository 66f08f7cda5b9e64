/*
 * Three states a job profile can be in; JobsHomeJobProfile parcels them by constant name.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobProfileStates {
    NotPresent,
    Incomplete,
    Complete
}
