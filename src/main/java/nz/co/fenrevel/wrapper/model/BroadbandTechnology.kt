/*
 * Describes one broadband technology: a required name and availability, plus optional completion
 * text and speed bounds. Jackson deserializes it, and PaperParcel-generated code handles parceling
 * through the paired CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class BroadbandTechnology @JsonCreator constructor(
        @JsonProperty("Name") var name: String,
        @JsonProperty("Availability") var availability: String,
        @JsonProperty("Completion") var completion: String? = null,
        @JsonProperty("MaxDown") var maxDown: Double? = null,
        @JsonProperty("MaxUp") var maxUp: Double? = null,
        @JsonProperty("MinDown") var minDown: Double? = null,
        @JsonProperty("MinUp") var minUp: Double? = null
) : Parcelable {
    companion object {
        /**
         * Android unparcels through this static field, which delegates to the generated
         * PaperParcelBroadbandTechnology creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<BroadbandTechnology> = PaperParcelBroadbandTechnology.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Uses the same generated class as CREATOR so that written and read field orders match.
        PaperParcelBroadbandTechnology.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
