/*
 * Jackson builds this immutable rating from JSON through the annotated constructor, and the
 * nullable types mark the values a rating may lack. Parcel writing and reading both go to the
 * PaperParcel-generated PaperParcelDealerRating, so the field layout is kept in one place.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
@Instrumented
data class DealerRating @JsonCreator constructor(
        @JsonProperty("Id") val id: Int,
        @JsonProperty("SourceName") val sourceName: String,
        @JsonProperty("SourceId") val sourceId: String,
        @JsonProperty("OverallScore") val overallScore: Double,
        @JsonProperty("WouldRecommend") val wouldRecommend: Boolean,
        @JsonProperty("Text") val text: String?,
        @JsonProperty("Created") val created: Date,
        @JsonProperty("AuthorName") val authorName: String?,
        @JsonProperty("AuthorLocation") val authorLocation: String?,
        @JsonProperty("Response") val response: RatingResponse?,
        @JsonProperty("Scores") val scores: List<Score>
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The generated class sets the field order in the parcel, so reading must go through the
     * CREATOR below, which comes from that same class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelDealerRating.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DealerRating> = PaperParcelDealerRating.CREATOR
    }
}
