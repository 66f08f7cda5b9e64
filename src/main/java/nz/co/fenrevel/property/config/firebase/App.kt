/*
 * Models one element of the JSON "client" array: its identifying client info and its API keys, of
 * which PropertyFirebaseApp uses only the first.
 */
package nz.co.fenrevel.property.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class App @JsonCreator constructor(
    @param:JsonProperty("client_info") @field:JsonProperty("client_info") val clientInfo: ClientInfo,
    @param:JsonProperty("api_key") @field:JsonProperty("api_key") val key: List<KeyInfo>
)
