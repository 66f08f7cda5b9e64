/*
 * Wraps the photo returned by an upload in a GenericResponse. Its TradeInEnquiryPhoto id is the
 * same Long type that TradeInEnquiryRequest.photoIds holds.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class TradeInImageUploadResponse
@JsonCreator
constructor(
   @JsonProperty("UploadedPhoto")
   val uploadedPhoto: TradeInEnquiryPhoto
) : GenericResponse()
