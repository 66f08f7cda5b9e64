/*
 * Holds a rental enquiry's five required text fields. Jackson builds it through the annotated
 * constructor, matching the JSON keys FirstName, LastName, Email, Mobile and Message to the
 * properties.
 */
package nz.co.fenrevel.wrapper.model.renti

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RentiEnquiry
@JsonCreator constructor(
        @JsonProperty("FirstName")
        val firstName: String,
        @JsonProperty("LastName")
        val lastName: String,
        @JsonProperty("Email")
        val email: String,
        @JsonProperty("Mobile")
        val mobile: String,
        @JsonProperty("Message")
        val message: String)
