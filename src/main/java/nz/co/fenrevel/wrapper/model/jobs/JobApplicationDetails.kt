/*
 * Wraps ApplicationDetails as a response object. It parcels itself by delegating entirely to that
 * wrapped value, so this class writes no bytes of its own.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class JobApplicationDetails @JsonCreator constructor(
        @JsonProperty("ApplicationDetails") val applicationDetails: ApplicationDetails
) : GenericResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing only the inner details makes the parcel layout identical to ApplicationDetails. That
     * is why createFromParcel can hand the parcel straight to ApplicationDetails.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = applicationDetails.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobApplicationDetails> = Creator()
    }

    class Creator : Parcelable.Creator<JobApplicationDetails> {
        override fun createFromParcel(parcel: Parcel): JobApplicationDetails {
            return JobApplicationDetails(ApplicationDetails.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<JobApplicationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
