/*
 * Wraps one email address, sent under the Email key, to ask whether it is still free for a new
 * member.
 */
package nz.co.fenrevel.wrapper.model.membership

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MemberEmailAvailabilityRequest @JsonCreator constructor(
    @JsonProperty("Email") @field:JsonProperty("Email") private val email: String
)
