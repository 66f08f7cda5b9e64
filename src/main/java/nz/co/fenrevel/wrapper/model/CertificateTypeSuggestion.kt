/*
 * Pairs a certificate id with a display name that Jackson reads from the CertificateId and Name
 * keys. Both are non-nullable, so the Kotlin constructor throws if either arrives as null.
 * Parceling in both directions is handed to PaperParcelCertificateTypeSuggestion.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class CertificateTypeSuggestion @JsonCreator constructor(
    @JsonProperty("CertificateId") val certificateId: Int,
    @JsonProperty("Name") val name: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelCertificateTypeSuggestion.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateTypeSuggestion> = PaperParcelCertificateTypeSuggestion.CREATOR
    }
}
