/*
 * Serializable holder for an optional list of warnings, whose entries may themselves be null.
 */
package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class ResponseMetadata(
    private val warnings: List<String?>?
)
