/*
 * Wraps one email address to be validated, sent under the EmailAddress key, which
 * CreateBasicMembershipRequest also uses.
 */
package nz.co.fenrevel.wrapper.model.membership

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ValidateEmailRequest @JsonCreator constructor(
    @JsonProperty("EmailAddress") @field:JsonProperty("EmailAddress") private val emailAddress: String
)
