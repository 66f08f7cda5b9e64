/*
 * Describes an office's membership type and whether partner accreditation is on, built by Jackson
 * from JSON. It is sent through Parcels as the enum's name followed by a 0 or 1 flag.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Office @JsonCreator constructor(
        @param:JsonProperty("MembershipType") @field:JsonProperty("MembershipType") val membershipType: PropertyOfficeMembershipType,
        @param:JsonProperty("IsPartnerAccreditationEnabled") @field:JsonProperty("IsPartnerAccreditationEnabled") val isPartnerAccreditationEnabled : Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels by its constant name and is turned back with valueOf, so renaming a
        // constant breaks reading any Parcel written with the old name, and an unknown name throws
        // IllegalArgumentException.
        dest.writeString(membershipType.name)
        // true writes 1 and false writes 0; the reader treats any non-zero Int as true.
        dest.writeInt(if (isPartnerAccreditationEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Office> = object : Parcelable.Creator<Office> {
            override fun createFromParcel(source: Parcel): Office {
                return Office(
                        PropertyOfficeMembershipType.valueOf(source.readString()!!),
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Office?> {
                return arrayOfNulls(size)
            }
        }
    }
}
