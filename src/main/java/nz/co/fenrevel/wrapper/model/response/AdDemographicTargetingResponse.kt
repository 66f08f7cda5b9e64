/*
 * Jackson builds it through the annotated constructor, reading the TargetingParameters key.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The member's demographic ad targeting key-values; kept in the app's preferences as JSON between
 * refreshes. An absent map reads as empty.
 */
@Instrumented
class AdDemographicTargetingResponse @JsonCreator constructor(
    @JsonProperty("TargetingParameters") targetingParameters: Map<String, List<String>>? = null
) {
    /**
     * orEmpty turns a null argument into an empty map, so readers never need a null check on this
     * property.
     */
    val targetingParameters: Map<String, List<String>> = targetingParameters.orEmpty()
}
