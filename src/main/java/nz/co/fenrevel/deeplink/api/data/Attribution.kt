/*
 * Holds the source and medium pair reported for a session, built by Jackson from JSON; both are
 * declared non-null.
 */
package nz.co.fenrevel.deeplink.api.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Attribution @JsonCreator constructor(
    @JsonProperty("medium") val medium: String,
    @JsonProperty("source") val source: String
)
