/*
 * Outcomes of a permission check that decide how a request proceeds.
 */
package nz.co.fenrevel.mapsearch.permission

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PermissionState {
    GRANTED, RATIONALE, FIRSTTIME, REQUEST
}
