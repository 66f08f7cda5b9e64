/*
 * Describes one viewing plus the requester's contact details, mapped from capitalised JSON keys by
 * Jackson. Every field is a non-null String, so a JSON null or missing key makes construction
 * fail.
 */
package nz.co.fenrevel.wrapper.model.renti

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RentiViewing
/**
 * The parameter annotation names the creator arguments when reading; the field annotation lets
 * Jackson write these private fields under the same keys. Times stay as raw strings.
 */
@JsonCreator constructor(
    @JsonProperty("Type") @field:JsonProperty("Type")
    private val type: String,
    @JsonProperty("StartTime") @field:JsonProperty("StartTime")
    private val startTime: String,
    @JsonProperty("EndTime") @field:JsonProperty("EndTime")
    private val endTime: String,
    @JsonProperty("RequestType") @field:JsonProperty("RequestType")
    private val requestType: String,
    @JsonProperty("FirstName") @field:JsonProperty("FirstName")
    private val firstName: String,
    @JsonProperty("LastName") @field:JsonProperty("LastName")
    private val lastName: String,
    @JsonProperty("Email") @field:JsonProperty("Email")
    private val email: String,
    @JsonProperty("Mobile") @field:JsonProperty("Mobile")
    private val mobile: String,
    @JsonProperty("Message") @field:JsonProperty("Message")
    private val message: String
)
