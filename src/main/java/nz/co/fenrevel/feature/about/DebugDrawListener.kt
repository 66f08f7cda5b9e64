/*
 * Declares a no-argument callback, updateDebugDrawerState, for implementers to act on.
 */
package nz.co.fenrevel.feature.about

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal interface DebugDrawListener {
    fun updateDebugDrawerState()
}
