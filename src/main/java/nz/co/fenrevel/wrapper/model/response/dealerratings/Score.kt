/*
 * Pairs a subject name with its numeric score, bound by Jackson from "Subject" and "Score", and
 * parcels itself through its PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class Score @JsonCreator constructor(
    @param:JsonProperty("Subject")
    @field:JsonProperty("Subject")
    val subject: String,
    @param:JsonProperty("Score")
    @field:JsonProperty("Score")
    val score: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Score> = PaperParcelScore.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelScore.writeToParcel(this, dest, flags)
    }

    /**
     * Returns 0, marking no special contents such as file descriptors in the parcel.
     */
    override fun describeContents() = 0
}
