/*
 * Carries session attribution configuration from JSON: a master enable flag, an ordered rule list
 * where the first match wins, and query parameter names that suppress attribution entirely.
 */
package nz.co.fenrevel.deeplink.api.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SessionAttributionRules @JsonCreator constructor(
    @JsonProperty("attributionRules") val attributionRules: List<AttributionRule>,
    @JsonProperty("attributionEnabled") val attributionEnabled: Boolean,
    @JsonProperty("globalQueryStringExclusions") val globalQueryStringExclusions: List<String>
)
