/*
 * Holds a member's basic contact details, profile visibility and a validity flag, and writes them
 * to and rebuilds them from a Parcel. Every field is non-null: writeToParcel writes the four
 * strings, the visibility name and basicsValid as an int in that order, and createFromParcel reads
 * them back in the same order, asserting each string with !!. equals and hashCode cover all six
 * fields.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JobsHomeProfilePersonalDetails(
    private val name: String,
    private val email: String,
    private val phone: String,
    private val location: String,
    private val visibility: ProfileVisibility,
    private val basicsValid: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(location)
        // Visibility is parcelled by its enum name, not by its int value.
        dest.writeString(visibility.name)
        // true becomes 1 and false 0; on read, any non-zero int means true.
        dest.writeInt(if (basicsValid) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobsHomeProfilePersonalDetails) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (location != other.location) return false
        if (visibility != other.visibility) return false
        if (basicsValid != other.basicsValid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + basicsValid.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobsHomeProfilePersonalDetails(name=$name, email=$email, phone=$phone, location=$location, visibility=$visibility, basicsValid=$basicsValid)"
    }

    companion object CREATOR : Parcelable.Creator<JobsHomeProfilePersonalDetails> {
        override fun createFromParcel(parcel: Parcel): JobsHomeProfilePersonalDetails {
            // A null string in the parcel makes a !! throw, and an unknown visibility name makes
            // valueOf throw.
            return JobsHomeProfilePersonalDetails(
                name = parcel.readString()!!,
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
                location = parcel.readString()!!,
                visibility = ProfileVisibility.valueOf(parcel.readString()!!),
                basicsValid = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<JobsHomeProfilePersonalDetails?> {
            return arrayOfNulls(size)
        }
    }
}
