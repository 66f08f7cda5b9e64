/*
 * Names one option dimension and lists the values it may take, read from the JSON keys "Name" and
 * "Values". The list keeps the JSON array order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class VariantOptionSet @JsonCreator constructor(
        @JsonProperty("Name") val name: String,
        @JsonProperty("Values") val values: List<String>) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariantOptionSet> = PaperParcelVariantOptionSet.CREATOR
    }

    override fun describeContents() = 0

    /**
     * Hands the whole object, values list included, to the generated PaperParcelVariantOptionSet,
     * whose CREATOR rebuilds it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelVariantOptionSet.writeToParcel(this, dest, flags)
    }
}
