/*
 * Jackson passes the three JSON properties to the constructor, whose parameters are not
 * properties: each is read once to set a same-named non-null val, so the nullable form never
 * outlives construction.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The ad targeting of a search or listing: the ad unit to load, the custom targeting key-values
 * to send with each ad request (the member's demographic targeting is added into the same map),
 * and the alternative categories used for header bidding. Absent fields read as empty.
 */
@Instrumented
class AdTargetingResponse @JsonCreator constructor(
    @JsonProperty("AdUnitPath") adUnitPath: String? = null,
    @JsonProperty("TargetingParameters") targetingParameters: Map<String, List<String>>? = null,
    @JsonProperty("AltCat") altCat: List<String>? = null
) {
    val adUnitPath: String = adUnitPath.orEmpty()
    /**
     * toMutableMap copies into a new map, so entries added later go into this copy only and not
     * into the map Jackson supplied; with TargetingParameters absent, it starts empty and still
     * accepts additions.
     */
    val targetingParameters: MutableMap<String, List<String>> = targetingParameters.orEmpty().toMutableMap()
    val altCat: List<String> = altCat.orEmpty()
}
