/*
 * Pairs a display Label with an integer Value for an hourly rate and serves as a PayValue. CREATOR
 * and writeToParcel forward to the PaperParcel-generated PaperParcelHourlyRateValue class, so both
 * directions of parcelling share one generated layout.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class HourlyRateValue @JsonCreator constructor(
    @JsonProperty("Label") val label: String,
    @JsonProperty("Value") val value: Int
) : Parcelable, PayValue {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HourlyRateValue> = PaperParcelHourlyRateValue.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelHourlyRateValue.writeToParcel(this, dest, flags)
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
