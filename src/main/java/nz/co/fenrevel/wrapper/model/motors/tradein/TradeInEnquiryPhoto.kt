/*
 * Describes one photo attached to a trade-in enquiry by its numeric id and URL, built from JSON
 * through the annotated constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TradeInEnquiryPhoto
@JsonCreator
constructor(
   @JsonProperty("Id")
   val id: Long,
   @JsonProperty("Url")
   val url: String
)
