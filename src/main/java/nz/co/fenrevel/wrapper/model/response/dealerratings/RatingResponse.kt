/*
 * Carries one rating's text and creation Date, read by Jackson from "Text" and "Created", and
 * hands parcelling to its PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
data class RatingResponse @JsonCreator constructor(
    @param:JsonProperty("Text")
    @field:JsonProperty("Text")
    val text: String,
    @param:JsonProperty("Created")
    @field:JsonProperty("Created")
    val created: Date
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingResponse> = PaperParcelRatingResponse.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelRatingResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
