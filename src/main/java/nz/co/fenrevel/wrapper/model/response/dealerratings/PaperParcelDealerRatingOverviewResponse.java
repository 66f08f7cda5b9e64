/*
 * Writes a DealerRatingOverviewResponse to a Parcel and rebuilds it. The order is customer id,
 * recommendation rate, overall score and rating count; then the highlighted rating's text, date,
 * author and author location; then the recommendation periods and scores. Four values (the rate,
 * the highlighted date and the two lists) go through writeNullable and are read with readNullable,
 * while the ints, double and strings go straight through. Its adapters are its own static fields,
 * separate from those in PaperParcelDealerRating.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelDealerRatingOverviewResponse {

    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
    static final TypeAdapter<RecommendationPeriod> RECOMMENDATION_PERIOD_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * Wraps the period adapter so that a whole list of periods is handled by one adapter.
     */
    static final TypeAdapter<List<RecommendationPeriod>> RECOMMENDATION_PERIOD_LIST_ADAPTER = new ListAdapter<>(RECOMMENDATION_PERIOD_PARCELABLE_ADAPTER);
    static final TypeAdapter<Score> SCORE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<Score>> SCORE_LIST_ADAPTER = new ListAdapter<>(SCORE_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<DealerRatingOverviewResponse> CREATOR = new Parcelable.Creator<DealerRatingOverviewResponse>() {
        @Override
        public DealerRatingOverviewResponse createFromParcel(Parcel source) {
            // The customer id is a primitive int and the first value written, so it is read first.
            int customerId = source.readInt();
            // recommendationRate is a boxed Integer, read with readNullable and the Integer
            // adapter to mirror writeNullable.
            Integer recommendationRate = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            // overallScore is a primitive double and is read right after the rate.
            double overallScore = source.readDouble();
            int numberOfRatings = source.readInt();
            String highlightedRatingText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The highlighted date is wrapped in readNullable here, unlike the created date in
            // PaperParcelDealerRating.
            Date highlightedRatingDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            String highlightedRatingAuthor = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String highlightedRatingAuthorLocation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Both lists are wrapped; the periods are rebuilt element by element with the
            // Parcelable adapter.
            List<RecommendationPeriod> recommendationPeriods = Utils.readNullable(source, RECOMMENDATION_PERIOD_LIST_ADAPTER);
            List<Score> scores = Utils.readNullable(source, SCORE_LIST_ADAPTER);
            // Arguments are passed in read order, which is also the constructor order.
            return new DealerRatingOverviewResponse(customerId, recommendationRate, overallScore, numberOfRatings,
                    highlightedRatingText, highlightedRatingDate, highlightedRatingAuthor, highlightedRatingAuthorLocation,
                    recommendationPeriods, scores);
        }

        @Override
        public DealerRatingOverviewResponse[] newArray(int size) {
            return new DealerRatingOverviewResponse[size];
        }
    };

    /**
     * Writes in the exact order the creator reads, so inserting a field means changing both
     * places.
     */
    static void writeToParcel(@NonNull DealerRatingOverviewResponse value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.getCustomerId());
        // The boxed rate goes through writeNullable, matched by readNullable at the same position
        // above.
        Utils.writeNullable(value.getRecommendationRate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        dest.writeDouble(value.getOverallScore());
        dest.writeInt(value.getNumberOfRatings());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHighlightedRatingText(), dest, flags);
        // The date goes inside writeNullable, so the creator must read it with readNullable.
        Utils.writeNullable(value.getHighlightedRatingDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHighlightedRatingAuthor(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHighlightedRatingAuthorLocation(), dest, flags);
        Utils.writeNullable(value.getRecommendationPeriods(), dest, flags, RECOMMENDATION_PERIOD_LIST_ADAPTER);
        Utils.writeNullable(value.getScores(), dest, flags, SCORE_LIST_ADAPTER);
    }
}
