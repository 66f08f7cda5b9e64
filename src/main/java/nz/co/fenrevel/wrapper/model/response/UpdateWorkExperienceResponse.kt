/*
 * Work experience update response that makes GenericResponse Parcelable, with writeToParcel and
 * its CREATOR delegated to PaperParcelUpdateWorkExperienceResponse, which PaperParcel produces for
 * the annotation.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
class UpdateWorkExperienceResponse : GenericResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateWorkExperienceResponse> = PaperParcelUpdateWorkExperienceResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelUpdateWorkExperienceResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
