/*
 * Carries the five values needed to create a basic membership, each written to JSON under a
 * capitalized key such as EmailAddress or VerificationToken.
 */
package nz.co.fenrevel.wrapper.model.membership

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each property is private and so has no getter; the field-targeted annotations let Jackson read
 * the fields directly when it writes JSON.
 */
@Instrumented
data class CreateBasicMembershipRequest @JsonCreator constructor(
    @JsonProperty("EmailAddress") @field:JsonProperty("EmailAddress") private val emailAddress: String,
    @JsonProperty("Password") @field:JsonProperty("Password") private val password: String,
    @JsonProperty("FirstName") @field:JsonProperty("FirstName") private val firstName: String,
    @JsonProperty("LastName") @field:JsonProperty("LastName") private val lastName: String,
    @JsonProperty("VerificationToken") @field:JsonProperty("VerificationToken") private val verificationToken: String)
