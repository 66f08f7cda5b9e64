/*
 * Wraps one API key string; PropertyFirebaseApp passes the first entry's currentKey to
 * FirebaseOptions as the API key.
 */
package nz.co.fenrevel.property.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KeyInfo @JsonCreator constructor(
    @param:JsonProperty("current_key") @field:JsonProperty("current_key") val currentKey: String
)
