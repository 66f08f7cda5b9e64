/*
 * Holds a review's optional rating, its maximum, a URL and a title from JSON, and hands parcelling
 * to PaperParcelReview.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class Review @JsonCreator constructor(
        @JsonProperty("Rating") val rating: Double?,
        @JsonProperty("RatingMax") val ratingMax: Double,
        @JsonProperty("Url") val url: String,
        @JsonProperty("Title") val title: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The CREATOR below also comes from PaperParcelReview, so writing and reading share one
        // layout. CarStatistics calls this method directly after writing its presence flag.
        PaperParcelReview.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = PaperParcelReview.CREATOR
    }
}
