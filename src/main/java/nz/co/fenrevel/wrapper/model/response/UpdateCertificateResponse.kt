/*
 * Certificate update response that adds Parcelable support to GenericResponse, delegating parcel
 * writing and its CREATOR to PaperParcelUpdateCertificateResponse, the class PaperParcel produces
 * for the annotation.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
class UpdateCertificateResponse : GenericResponse(), Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCertificateResponse> = PaperParcelUpdateCertificateResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelUpdateCertificateResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
