/*
 * One name/value choice of a Variant, read from the JSON keys "Name" and "Value". Both are
 * non-null Strings.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class VariantOption @JsonCreator constructor(
        @JsonProperty("Name") val name: String,
        @JsonProperty("Value") val value: String) : Parcelable {

    companion object {
        /**
         * Unparcelling uses the generated PaperParcelVariantOption, the same class writeToParcel
         * calls, so the two stay in step.
         */
        @JvmField val CREATOR: Parcelable.Creator<VariantOption> = PaperParcelVariantOption.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelVariantOption.writeToParcel(this, dest, flags)
    }
}
