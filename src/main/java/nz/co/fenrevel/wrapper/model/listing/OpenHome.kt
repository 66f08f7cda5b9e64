/*
 * Pairs the start and end Date read from the Start and End JSON keys. Both are declared non-null,
 * and the class is parcelable so it can pass between Android components.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class OpenHome @JsonCreator constructor(
    @JsonProperty("Start") @field:JsonProperty("Start") val start: Date,
    @JsonProperty("End") @field:JsonProperty("End") val end: Date
) : Parcelable
