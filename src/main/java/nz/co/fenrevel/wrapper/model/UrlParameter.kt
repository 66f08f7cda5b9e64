/*
 * A key and value pair from JSON whose Parcelable support is handed to PaperParcelUrlParameter.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class UrlParameter @JsonCreator constructor(
        @JsonProperty("Key") val key: String,
        @JsonProperty("Value") val value: String) : Parcelable {

    /**
     * Writing and CREATOR both go through PaperParcelUrlParameter, so field order matches when
     * reading back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelUrlParameter.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlParameter> = PaperParcelUrlParameter.CREATOR
    }
}
