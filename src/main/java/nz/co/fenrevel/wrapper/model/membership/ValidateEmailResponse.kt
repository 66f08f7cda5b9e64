/*
 * Reads a single public Success flag from the reply; unlike the other responses here, it does not
 * extend GenericResponse.
 */
package nz.co.fenrevel.wrapper.model.membership

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ValidateEmailResponse @JsonCreator constructor(
    @JsonProperty("Success") @field:JsonProperty("Success") val success: Boolean
)
