/*
 * Holds an experiment group name and its feature list, either of which may be null; Jackson fills
 * both through the constructor, and Parcelize generates the parcel code instead of a PaperParcel
 * helper.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
class AllFeaturesResponse @JsonCreator constructor(@param:JsonProperty("ExperimentGroup") val experimentGroup: String?,
                                                   @param:JsonProperty("Features") val features: List<SearchExperimentFeature>?)
    : Parcelable
