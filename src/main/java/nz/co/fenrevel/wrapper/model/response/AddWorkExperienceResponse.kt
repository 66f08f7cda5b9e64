/*
 * Carries the id of a newly created work experience record along with the GenericResponse fields;
 * writeToParcel forwards to the generated PaperParcelAddWorkExperienceResponse, whose CREATOR
 * performs the matching read.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Result of adding work experience
 */
@Instrumented
@PaperParcel
class AddWorkExperienceResponse : GenericResponse(), Parcelable {
    /**
     * Id of the work experience created
     */
    var workExperienceId: Int = 0

    /**
     * Returns 0, marking no special contents such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddWorkExperienceResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddWorkExperienceResponse> = PaperParcelAddWorkExperienceResponse.CREATOR
    }
}
