/*
 * Carries the new education entry's id plus the GenericResponse fields; writeToParcel and CREATOR
 * both defer to the generated PaperParcelAddEducationResponse, so writing and reading stay in
 * step.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Result of adding education
 */
@Instrumented
@PaperParcel
class AddEducationResponse : GenericResponse(), Parcelable {
    /**
     * Id of the created education entity
     */
    var educationId: Int = 0

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddEducationResponse.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField makes CREATOR a static field, as Android's Parcelable lookup expects.
        @JvmField
        val CREATOR: Parcelable.Creator<AddEducationResponse> = PaperParcelAddEducationResponse.CREATOR
    }
}
