/*
 * Wraps the Results list of HourlyRateValue items from a response. Because the list is nullable, a
 * null Results value stays null instead of becoming empty, so callers must check for null as well
 * as for empty. Parcelling goes through the PaperParcel-generated
 * PaperParcelHourlyRateValueListResponse class.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.RootModel

import paperparcel.PaperParcel

@Instrumented
@PaperParcel
data class HourlyRateValueListResponse @JsonCreator constructor(
    @JsonProperty("Results") val results: List<HourlyRateValue>?
) : RootModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HourlyRateValueListResponse> = PaperParcelHourlyRateValueListResponse.CREATOR
    }

    /**
     * Writing forwards to the generated class, so the order of written fields matches what CREATOR
     * reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelHourlyRateValueListResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
