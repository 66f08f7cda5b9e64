/*
 * Pairs a listing's option sets with its concrete variants, read by Jackson from "OptionSets" and
 * "Variants" and parcelled by the generated PaperParcelVariantDefinition, which also carries each
 * nested VariantOptionSet and Variant.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class VariantDefinition @JsonCreator constructor (
        @JsonProperty("OptionSets") val optionSets: List<VariantOptionSet>,
        @JsonProperty("Variants") val variants: List<Variant>) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariantDefinition> = PaperParcelVariantDefinition.CREATOR
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelVariantDefinition.writeToParcel(this, dest, flags)
    }
}
