/*
 * Holds one attribution rule read from JSON: three nullable strings that the matches extension
 * checks against a URL and referrer, and the Attribution logged when it matches.
 */
package nz.co.fenrevel.deeplink.api.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttributionRule @JsonCreator constructor(
    @JsonProperty("targetQueryParameter") val targetQueryParameter: String?,
    @JsonProperty("attribution") val attribution: Attribution,
    @JsonProperty("referrerDomain") val referrerDomain: String?,
    @JsonProperty("targetQueryUrl") val targetQueryUrl: String?
)
