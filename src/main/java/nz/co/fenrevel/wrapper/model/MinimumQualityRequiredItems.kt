/*
 * Records whether the basics, work-preference and work-experience sections have each reached
 * minimum quality, read from JSON and passed as a Parcelable. Each state is decoded through
 * MinimumQuality.fromInt, so an unrecognised number reads as NOT_ACHIEVED.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
@Instrumented
data class MinimumQualityRequiredItems @JsonCreator constructor(
    @JsonProperty("BasicsState")
    val basicsState: MinimumQuality,
    @JsonProperty("WorkPreferenceState")
    val workPreferenceState: MinimumQuality,
    @JsonProperty("WorkExperienceState")
    val workExperienceState: MinimumQuality
) : Parcelable
