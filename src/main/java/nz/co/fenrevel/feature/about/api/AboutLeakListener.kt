/*
 * Hands objects to an outside watcher, each tagged with a text description.
 */
package nz.co.fenrevel.feature.about.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AboutLeakListener {

    fun watchRef(ref: Any?, description: String)
}
