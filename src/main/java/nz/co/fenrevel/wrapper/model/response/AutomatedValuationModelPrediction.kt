/*
 * Holds one automated valuation: a predicted value with its variance, confidence level and
 * prediction date, all read from JSON through the Jackson constructor, with parcelling delegated
 * to the generated PaperParcelAutomatedValuationModelPrediction.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class AutomatedValuationModelPrediction @JsonCreator constructor(
        @JsonProperty("Prediction") val prediction: Int,
        @JsonProperty("Variance") val variance: Int,
        @JsonProperty("ConfidenceLevel") val confidenceLevel: Int,
        @JsonProperty("PredictionDate") val predictionDate: Date
) : Parcelable {
    /**
     * Returns 0, reporting no special contents in the parcel.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAutomatedValuationModelPrediction.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutomatedValuationModelPrediction> = PaperParcelAutomatedValuationModelPrediction.CREATOR
    }
}
