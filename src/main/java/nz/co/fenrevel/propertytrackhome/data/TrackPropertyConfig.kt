/*
 * Holds suggested reason keys and tracking text as one immutable value.
 */
package nz.co.fenrevel.propertytrackhome.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrackPropertyConfig(
    val suggestedReasonKeys: List<String>,
    val trackingText: String
)
