/*
 * Jackson builds this summary of a customer's ratings from JSON through the annotated constructor.
 * It holds scores and counts, an optional highlighted rating, and optional lists of periods and
 * scores. PaperParcelDealerRatingOverviewResponse, generated by PaperParcel, both writes and
 * recreates the parcel, so the two sides cannot drift apart.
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
data class DealerRatingOverviewResponse @JsonCreator constructor(
        @JsonProperty("CustomerId") val customerId: Int,
        @JsonProperty("RecommendationRate") val recommendationRate: Int?,
        @JsonProperty("OverallScore") val overallScore: Double,
        @JsonProperty("NumberOfRatings") val numberOfRatings: Int,
        @JsonProperty("HighlightedRatingText") val highlightedRatingText: String?,
        @JsonProperty("HighlightedRatingDate") val highlightedRatingDate: Date?,
        @JsonProperty("HighlightedRatingAuthor") val highlightedRatingAuthor: String?,
        @JsonProperty("HighlightedRatingAuthorLocation") val highlightedRatingAuthorLocation: String?,
        @JsonProperty("RecommendationPeriods") val recommendationPeriods: List<RecommendationPeriod>?,
        @JsonProperty("Scores") val scores: List<Score>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelDealerRatingOverviewResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DealerRatingOverviewResponse> = PaperParcelDealerRatingOverviewResponse.CREATOR
    }
}
