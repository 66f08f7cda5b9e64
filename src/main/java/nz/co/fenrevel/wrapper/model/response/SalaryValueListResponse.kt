/*
 * Wraps the SalaryValue entries found under the JSON key Results and parcels them through
 * PaperParcelSalaryValueListResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.RootModel

/**
 * results is nullable, so a missing or null Results key yields null rather than an empty list.
 */
@Instrumented
data class SalaryValueListResponse @JsonCreator constructor(@JsonProperty("Results") val results: List<SalaryValue>?) : RootModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSalaryValueListResponse.writeToParcel(this, dest, flags)
    }

    /**
     * No file descriptors are written, so the flag mask is 0.
     */
    override fun describeContents(): Int = 0

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryValueListResponse> = PaperParcelSalaryValueListResponse.CREATOR
    }
}
