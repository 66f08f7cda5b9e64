/*
 * A string-keyed HashMap of query values; the private constructor leaves creation to Jackson or
 * the nested Builder, which defaults to an empty map.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Wraps a specialised type of [HashMap] into an object.
 */
@Instrumented
class ShippingRatesQueryMap
@JsonCreator
private constructor() : HashMap<String, Any>() {
    @Instrumented
    data class Builder
    @JsonCreator constructor(
        @JsonProperty val queryMap: ShippingRatesQueryMap = ShippingRatesQueryMap()
    )
}
