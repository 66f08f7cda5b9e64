/*
 * One environment entry from the API. Jackson calls the annotated constructor, binding each JSON
 * key to the matching parameter, and decodes status through Status.fromString.
 */
package nz.co.fenrevel.environment.switcher.data.network.cute

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class EnvironmentStatus @JsonCreator constructor(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("status") val status: Status,
    @JsonProperty("active") val active: Boolean,
    @JsonProperty("domain") val domain: String,
    @JsonProperty("url") val url: String
)
