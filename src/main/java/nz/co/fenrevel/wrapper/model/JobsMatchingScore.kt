/*
 * Holds a job match result read from JSON, where an absent Score or IsMatching field stays null.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
data class JobsMatchingScore @JsonCreator constructor(
    /** The matching score */
    @JsonProperty("Score") val score: Double? = null,
    /** is job match */
    @JsonProperty("IsMatching") val isMatching: Boolean? = null,
) : Parcelable
