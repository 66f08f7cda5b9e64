/*
 * Abstracts logging a named analytics event with optional bundled parameters.
 */
package nz.co.fenrevel.deeplink

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal interface AnalyticsWrapper {

    fun logEvent(name: String, params: Bundle?)
}
