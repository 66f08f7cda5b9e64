/*
 * Holds a phone number read from the JSON keys "Prefix" and "Number", where only the prefix may be
 * null. Parcel writing and reading are both delegated to PaperParcel's generated
 * PaperParcelPhoneNumber, so the two stay in step.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class PhoneNumber @JsonCreator constructor(
    @JsonProperty("Prefix")
    val prefix: String?,

    @JsonProperty("Number")
    val number: String
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPhoneNumber.writeToParcel(this, dest, flags)
    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable contract needs
        // in order to rebuild instances.
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = PaperParcelPhoneNumber.CREATOR
    }
}
