/*
 * Declares one callback that takes any object reference, possibly null, with a text description.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MediaViewerLeakListener {
    fun watchRef(ref: Any?, description: String)
}
