/*
 * Body of a test-drive request, serialised by Jackson under the JSON names on each property. Phone
 * and message may be null, and every other value is required.
 */
package nz.co.fenrevel.wrapper.model.motors.request.listing

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

@Instrumented
data class TestDriveRequest @JsonCreator constructor(
        @JsonProperty("MemberId") private val memberId: Int,
        @JsonProperty("Name") private val name: String,
        @JsonProperty("Phone") private val phone: String?,
        @JsonProperty("Email") private val email: String,
        @JsonProperty("Location") private val location: TestDriveLocation,
        @JsonProperty("Address") private val address: String,
        @JsonProperty("PreferredTime") private val preferredTime: Date,
        @JsonProperty("Message") private val message: String?,
        @JsonProperty("SendCopy") private val sendCopy: Boolean
)
