/*
 * Pairs an integer key with an optional AgentBrandingPhotoValue, as Jackson maps each Key/Value
 * JSON entry, and parcels itself so that AgentBranding can write its photo list one element at a
 * time.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AgentBrandingPhoto @JsonCreator constructor(
        @param:JsonProperty("Key")
        @field:JsonProperty("Key")
        val key: Int,

        @param:JsonProperty("Value")
        @field:JsonProperty("Value")
        val value: AgentBrandingPhotoValue?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(key)
        // The 0 or 1 flag tells createFromParcel whether to hand the following bytes to
        // AgentBrandingPhotoValue.CREATOR, so the flag and the nested write must stay in step.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AgentBrandingPhoto> {
        override fun createFromParcel(parcel: Parcel): AgentBrandingPhoto {
            val key = parcel.readInt()
            val value = if (parcel.readInt() == 0) null else AgentBrandingPhotoValue.CREATOR.createFromParcel(parcel)
            return AgentBrandingPhoto(key, value)
        }

        override fun newArray(size: Int): Array<AgentBrandingPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
