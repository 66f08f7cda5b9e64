/*
 * Per-request ad values: a correlator string and an optional content URL.
 */
package nz.co.fenrevel.advertising.api.settings

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AdSettings {
    val correlator: String
    val contentUrl: String?
}
