package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**

Full name details.

@property firstName First name of member.
@property middleNames Middle names of member.
@property lastName Last name of member.

 */
@PaperParcel
data class FullName @JsonCreator constructor(
    @JsonProperty("FirstName")
    @field:JsonProperty("FirstName")
    val firstName : String,
    @JsonProperty("MiddleNames")
    @field:JsonProperty("MiddleNames")
    val middleNames : String?,
    @JsonProperty("LastName")
    @field:JsonProperty("LastName")
    val lastName : String
) : Parcelable {
    /**
     * Android looks up a static field named CREATOR, so JvmField is needed to expose the
     * PaperParcel-generated creator.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FullName> = PaperParcelFullName.CREATOR
    }

    override fun describeContents(): Int = 0

    /**
     * Delegating keeps the write order in step with the generated CREATOR; middleNames may be
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelFullName.writeToParcel(this, dest, flags)
    }
}
