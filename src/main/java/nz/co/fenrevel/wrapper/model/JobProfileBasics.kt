package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Basic info associated with Job Profile
 *
 * @param key Job Profile key
 * @param name Full name of JobProfile Owner
 * @param firstName First name of JobProfile Owner
 * @param lastName Last name of JobProfile Owner
 * @param label Label for the Job Profile
 * @param email Email associated with the account the Job Profile belongs to
 * @param phone Phone associated with the account the Job Profile belongs to
 * @param website Website associated with the account the Job Profile belongs to
 * @param summary Summary associated with the account the Job Profile belongs to
 * @param picture Profile Picture URL
 * @param location Location of the Job Profile
 * @param links List of [ActionLink]s
 */
@PaperParcel
data class JobProfileBasics @JsonCreator constructor(
    @JsonProperty("Key") val key: String,
    @JsonProperty("Name") val name: String,
    @JsonProperty("FirstName") val firstName: String,
    @JsonProperty("LastName") val lastName: String,
    @JsonProperty("Label") val label: String?,
    @JsonProperty("Email") val email: String,
    @JsonProperty("Phone") val phone: PhoneNumber?,
    @JsonProperty("Website") val website: String?,
    @JsonProperty("Summary") val summary: String?,
    @JsonProperty("Picture") val picture: String?,
    @JsonProperty("Location") val location: JobLocation,
    @JsonProperty("Links") val links: List<ActionLink>?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobProfileBasics> = PaperParcelJobProfileBasics.CREATOR
    }

    /**
     * Field order and encoding come from the generated PaperParcelJobProfileBasics, so adding,
     * removing or reordering constructor properties changes the parcel layout and needs a rebuild.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobProfileBasics.writeToParcel(this, dest, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
}
