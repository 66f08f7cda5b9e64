/*
 * Carries the fields sent to create a trade-in enquiry, named by their PascalCase JSON keys.
 * Photos are referenced only by Long ids, the same type as TradeInEnquiryPhoto.id. The listing id,
 * phone, message, odometer and copy-to-sender flag are nullable.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TradeInEnquiryRequest
@JsonCreator
constructor(
   @JsonProperty("Condition")
   val condition: Int,
   @JsonProperty("EnquirerEmailAddress")
   val enquirerEmailAddress: String,
   @JsonProperty("EnquirerName")
   val enquirerName: String,
   @JsonProperty("EnquirerPhoneNumber")
   val enquirerPhoneNumber: String?,
   @JsonProperty("ListingId")
   val listingId: String?,
   @JsonProperty("Message")
   val message: String?,
   @JsonProperty("NumberPlate")
   val numberPlate: String,
   @JsonProperty("Odometer")
   val odometer: Int?,
   @JsonProperty("PhotoIds")
   val photoIds: List<Long>,
   @JsonProperty("SendCopyToSender")
   val sendCopyToSender: Boolean?
)
