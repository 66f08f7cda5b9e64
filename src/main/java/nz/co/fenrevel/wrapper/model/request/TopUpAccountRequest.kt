/*
 * Request body for adding an amount to an account; Jackson binds the JSON keys Amount and
 * PingTransactionDetails, and the latter may be null.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TopUpAccountRequest @JsonCreator constructor(
        /**
         * Amount to add to account
         */
        @JsonProperty("Amount") val amount: Double,

        @JsonProperty("PingTransactionDetails") val pingTransactionDetails: PingTransactionDetails?
)
