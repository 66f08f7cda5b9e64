/*
 * Holds the most recent trade-in enquiry read from a JSON response. It is a GenericResponse
 * subtype whose fields map one-to-one to PascalCase keys through the annotated constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class LastTradeInEnquiryResponse
/**
 * Jackson builds the object through this constructor. The Nulls.AS_EMPTY setters turn an explicit
 * null NumberPlate or Photos into an empty string or empty list, so those fields stay non-null,
 * while phone, message and odometer remain nullable.
 */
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
   @JsonProperty("Message")
   val message: String?,
   @JsonProperty("NumberPlate")
   @JsonSetter(nulls = Nulls.AS_EMPTY)
   val numberPlate: String,
   @JsonProperty("Odometer")
   val odometer: Int?,
   @JsonProperty("Photos")
   @JsonSetter(nulls = Nulls.AS_EMPTY)
   val photos: List<TradeInEnquiryPhoto>
) : GenericResponse()
