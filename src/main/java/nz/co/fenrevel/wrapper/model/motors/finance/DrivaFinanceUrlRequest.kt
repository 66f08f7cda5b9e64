/*
 * Wraps one listing id as a JSON body under the ListingId key, readable back through the same
 * constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.finance

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DrivaFinanceUrlRequest @JsonCreator constructor(
    @param:JsonProperty("ListingId") val listingId: String
)
