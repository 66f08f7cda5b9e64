/*
 * Writes a DealerRating to a Parcel and rebuilds it, field by field in one fixed order. The order
 * is id, source name, source id, overall score, the recommend flag, text, created date, author
 * name and location, the response, and the score list. Primitives use Parcel calls directly,
 * strings use the shared string adapter, and the date goes through Java serialization.
 * RatingResponse and each Score are handled as Parcelables. The creator reads in exactly the write
 * order, because a Parcel is read by position.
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

@Instrumented
final class PaperParcelDealerRating {

    /**
     * The Date is stored through Java serialization rather than as a number.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
    static final TypeAdapter<RatingResponse> RATING_RESPONSE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    static final TypeAdapter<Score> SCORE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * Applies the Score adapter to each element, so a whole list of scores is handled by one
     * adapter.
     */
    static final TypeAdapter<List<Score>> SCORE_LIST_ADAPTER = new ListAdapter<>(SCORE_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<DealerRating> CREATOR = new Parcelable.Creator<DealerRating>() {
        @Override
        public DealerRating createFromParcel(Parcel source) {
            // The first int is the id, matching the first writeInt in writeToParcel.
            int id = source.readInt();
            String sourceName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String sourceId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            double overallScore = source.readDouble();
            // The flag travels as an int: 1 reads as true and any other value as false.
            boolean wouldRecommend = source.readInt() == 1;
            String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Date created = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
            String authorName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String authorLocation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The response and then the scores come last, matching the end of writeToParcel.
            RatingResponse response = RATING_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
            List<Score> scores = SCORE_LIST_ADAPTER.readFromParcel(source);
            // The constructor takes its arguments in the same order as the parcel, so no
            // reordering is needed.
            return new DealerRating(id, sourceName, sourceId, overallScore, wouldRecommend, text, created,
                    authorName, authorLocation, response, scores);
        }

        @Override
        public DealerRating[] newArray(int size) {
            return new DealerRating[size];
        }
    };

    static void writeToParcel(@NonNull DealerRating value, @NonNull Parcel dest, int flags) {
        // Each write below must keep the position of its matching read in createFromParcel.
        dest.writeInt(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSourceName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSourceId(), dest, flags);
        dest.writeDouble(value.getOverallScore());
        // true becomes 1 and false becomes 0; for example, a recommending rating writes 1, which
        // the creator turns back into true.
        dest.writeInt(value.getWouldRecommend() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getCreated(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthorName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthorLocation(), dest, flags);
        RATING_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
        SCORE_LIST_ADAPTER.writeToParcel(value.getScores(), dest, flags);
    }
}
