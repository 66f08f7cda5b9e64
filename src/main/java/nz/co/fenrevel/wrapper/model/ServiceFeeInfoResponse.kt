/*
 * Jackson builds this response from the "ServiceFeeInfo" and "WhatsNewContent" JSON keys through
 * its annotated constructor; a missing key leaves that property null.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ServiceFeeInfoResponse
@JsonCreator constructor(
        @JsonProperty("ServiceFeeInfo")
        private val serviceFeeInfo: ServiceFeeInfo?,
        @JsonProperty("WhatsNewContent")
        val whatsNewContent: WhatsNewContent?
)
