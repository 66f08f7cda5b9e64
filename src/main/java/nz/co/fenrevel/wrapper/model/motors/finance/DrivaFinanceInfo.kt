/*
 * Holds a finance response read from JSON, where Success is required and the Description, LeadUrl
 * and ErrorDescription strings are nullable and default to null.
 */
package nz.co.fenrevel.wrapper.model.motors.finance

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DrivaFinanceInfo @JsonCreator constructor(
    @param:JsonProperty("Success") private val success: Boolean,
    @param:JsonProperty("Description") private val description: String? = null,
    @param:JsonProperty("LeadUrl") private val leadUrl: String? = null,
    @param:JsonProperty("ErrorDescription") private val errorDescription: String? = null
)
