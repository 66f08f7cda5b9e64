/*
 * Carries one photo upload as a string of photo data plus a file name and type, which default to
 * empty strings when a Kotlin caller omits them.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TradeInImageUploadRequest
@JsonCreator
constructor(
   @JsonProperty("PhotoData")
   val photoData: String,
   @JsonProperty("FileName")
   val fileName: String = "",
   @JsonProperty("FileType")
   val fileType: String = ""
)
