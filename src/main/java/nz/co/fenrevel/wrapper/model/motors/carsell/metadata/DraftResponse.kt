package nz.co.fenrevel.wrapper.model.motors.carsell.metadata

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft.CarSellDraft

/**
 * Draft response
 */
@Instrumented
data class DraftResponse @JsonCreator constructor(
    @JsonProperty("Draft") val draft: CarSellDraft?
)
