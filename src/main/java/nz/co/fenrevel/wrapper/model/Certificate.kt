/*
 * Models a certificate record that Jackson builds from JSON, mapping capitalised keys onto
 * nullable properties, and lets it pass between Android components as a Parcelable. Parceling is
 * handed to PaperParcelCertificate: writeToParcel forwards to it and CREATOR reuses its creator,
 * so writing and reading share one field order.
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
data class Certificate @JsonCreator constructor(
    @JsonProperty("CertificateId") val certificateId: Int?,
    @JsonProperty("CertificateTypeName") val certificateTypeName: String? = null,
    @JsonProperty("CertificateTypeId") val certificateTypeId: Int? = null,
    @JsonProperty("Issuer") val issuer: String? = null,
    @JsonProperty("IssueMonth") val issueMonth: Int? = null,
    @JsonProperty("IssueYear") val issueYear: Int? = null,
    @JsonProperty("ExpiryMonth") val expiryMonth: Int? = null,
    @JsonProperty("ExpiryYear") val expiryYear: Int? = null,
    @JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
    @JsonProperty("ResourceId") val resourceId: Int? = null,
    @JsonProperty("ResourceFileName") val resourceFileName: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelCertificate.writeToParcel(this, dest, flags)

    companion object {
        // Android finds a Parcelable's creator through a static field named CREATOR, and @JvmField
        // exposes this property as that field.
        @JvmField
        val CREATOR: Parcelable.Creator<Certificate> = PaperParcelCertificate.CREATOR
    }
}
