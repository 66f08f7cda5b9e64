/*
 * Contract with a setup call and a call that registers a described object reference.
 */
package nz.co.fenrevel.leakdetection.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Leaks {
    fun initialise()
    fun watchRef(ref: Any?, description: String)
}
