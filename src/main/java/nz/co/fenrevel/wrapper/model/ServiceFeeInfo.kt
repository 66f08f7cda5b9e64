/*
 * Wraps a fee name from the JSON Name key, which may be null and cannot be read from outside the
 * class.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ServiceFeeInfo @JsonCreator constructor(
        @JsonProperty("Name")
        private val name: String?
)
