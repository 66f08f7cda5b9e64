/*
 * Education update response that extends GenericResponse with Parcelable support, handing both
 * writing and its CREATOR to the PaperParcelUpdateEducationResponse class produced for the
 * annotation.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
class UpdateEducationResponse : GenericResponse(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateEducationResponse> = PaperParcelUpdateEducationResponse.CREATOR
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelUpdateEducationResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
