package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * One open viewing time of a rental, from start to end.
 */
@Instrumented
data class RentiViewingTime @JsonCreator constructor(
    @JsonProperty("StartTime") val startTime: Date,
    @JsonProperty("EndTime") val endTime: Date
)
