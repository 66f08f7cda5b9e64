/*
 * Response carrying the id of a newly added certificate alongside the fields inherited from
 * GenericResponse, made Parcelable by delegating to the PaperParcel-generated helper.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented
@PaperParcel
class AddCertificateResponse : GenericResponse(), Parcelable {
    /**
     * Holds 0 until a value is assigned.
     */
    var certificateId: Int = 0

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddCertificateResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCertificateResponse> = PaperParcelAddCertificateResponse.CREATOR
    }
}
