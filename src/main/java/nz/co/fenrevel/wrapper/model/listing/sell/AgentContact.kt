/*
 * Holds an agent's contact details, built by Jackson from the JSON keys named on each parameter,
 * and moves them through an Android Parcel. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order: four strings, then a presence flag for the image id, then the
 * id itself only when present.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Agent contact details
 */
@Instrumented
data class AgentContact @JsonCreator constructor(
        @JsonProperty("FullName") private val fullName: String,
        @JsonProperty("PhoneNumber") private val phoneNumber: String? = null,
        @JsonProperty("EMail") private val email: String? = null,
        @JsonProperty("AlternatePhoneNumber") private val alternatePhoneNumber: String? = null,
        @JsonProperty("BrandingImageId") private val brandingImageId: Int? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AgentContact> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(alternatePhoneNumber)
        // Parcel.writeInt has no null form, so a 1 or 0 flag says whether an Int follows; e.g. id
        // 42 writes 1 then 42, and null writes only 0.
        brandingImageId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    @Instrumented
    class Creator : Parcelable.Creator<AgentContact> {
        override fun createFromParcel(source: Parcel): AgentContact = AgentContact(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt())

        override fun newArray(size: Int): Array<AgentContact?> {
            return arrayOfNulls(size)
        }
    }
}
