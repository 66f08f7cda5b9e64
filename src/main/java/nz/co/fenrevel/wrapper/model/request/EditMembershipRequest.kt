/*
 * Carries an edit to a member's profile: name, gender, phones, address, closest town, user name
 * and birth date, each null when absent. Jackson fills it from JSON keys through the annotated
 * constructor. It also passes between Android components as a Parcelable: writeToParcel writes the
 * fields in a fixed order, and Creator rebuilds the object by reading them back in that same
 * order. The framework reaches Creator through CREATOR.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.Gender

@Instrumented
data class EditMembershipRequest
@JsonCreator constructor(
        @JsonProperty("FirstName") var firstName: String? = null,
        @JsonProperty("LastName") var lastName: String? = null,
        @JsonProperty("Gender") var gender: Gender? = null,
        @JsonProperty("PhoneNumbers") var phoneNumbers: List<String>? = null,
        @JsonProperty("StreetAddress") var streetAddress: String? = null,
        @JsonProperty("StreetAddress2") var streetAddress2: String? = null,
        @JsonProperty("Suburb") var suburb: String? = null,
        @JsonProperty("City") var city: String? = null,
        @JsonProperty("Postcode") var postcode: String? = null,
        @JsonProperty("Country") var country: String? = null,
        @JsonProperty("ClosestTownId") var closestTownId: Int? = null,
        @JsonProperty("AutoCompletedAddressId") var autoCompletedAddressId: String? = null,
        @JsonProperty("UserName") val userName: String? = null,
        @JsonProperty("DateOfBirth") val dateOfBirth: Date? = null
) : Parcelable {
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in constructor order, and Creator.createFromParcel reads them
    // positionally, so any field added or reordered here must be mirrored there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val gender = this.gender
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name and restored with Gender.valueOf, so the name must still match a
            // Gender constant.
            dest.writeString(gender.name)
        }
        // A null list round-trips as null through createStringArrayList.
        dest.writeStringList(phoneNumbers)
        dest.writeString(streetAddress)
        dest.writeString(streetAddress2)
        dest.writeString(suburb)
        dest.writeString(city)
        dest.writeString(postcode)
        dest.writeString(country)
        // For example, 42 is written as 1 followed by 42, while null is written as a single 0.
        val closestTownId = this.closestTownId
        if (closestTownId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(closestTownId)
        }
        dest.writeString(autoCompletedAddressId)
        dest.writeString(userName)
        // Date is Serializable, so a null or non-null value is stored in one call.
        dest.writeSerializable(dateOfBirth)
    }

    @Instrumented
    class Creator : Parcelable.Creator<EditMembershipRequest> {
        /**
         * Each read consumes the next value in writeToParcel's order; a flag int comes before the
         * optional gender and the optional closestTownId.
         */
        override fun createFromParcel(parcel: Parcel): EditMembershipRequest {
            return EditMembershipRequest(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?
            )
        }

        /**
         * Returns an all-null array of the requested size for the Parcel to fill.
         */
        override fun newArray(size: Int): Array<EditMembershipRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EditMembershipRequest> = Creator()
    }

}
