/*
 * Reads the id of a newly created member from the NewMemberId JSON key.
 */
package nz.co.fenrevel.wrapper.model.membership

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Jackson builds it through the annotated constructor, and the id is private, with no getter.
 */
@Instrumented
data class CreateMembershipResponse @JsonCreator constructor(
    @JsonProperty("NewMemberId") @field:JsonProperty("NewMemberId") private val newMemberId: Int
) : GenericResponse()
