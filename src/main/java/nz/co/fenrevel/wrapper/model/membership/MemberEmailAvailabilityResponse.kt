/*
 * Reads the server's answer on whether an email address is free, from the IsEmailAvailable key.
 */
package nz.co.fenrevel.wrapper.model.membership

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Unlike the request types here, the flag is public, so callers can read it once Jackson has built
 * the object.
 */
@Instrumented
data class MemberEmailAvailabilityResponse @JsonCreator constructor(
    @JsonProperty("IsEmailAvailable") @field:JsonProperty("IsEmailAvailable") val isEmailAvailable: Boolean
) : GenericResponse()
