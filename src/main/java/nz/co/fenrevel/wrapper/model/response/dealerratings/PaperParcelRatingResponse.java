/*
 * Writes a RatingResponse to a Parcel as its text followed by its created date, and rebuilds it by
 * reading the two values in that order. The date travels through Java serialization. Neither value
 * uses a nullable wrapper, so each read matches one write.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelRatingResponse {

    /**
     * This class's own Date adapter, separate from the ones in the other dealer-rating parcel
     * classes.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

    @NonNull
    static final Parcelable.Creator<RatingResponse> CREATOR = new Parcelable.Creator<RatingResponse>() {
        @Override
        public RatingResponse createFromParcel(Parcel source) {
            // The text comes first, matching the first write in writeToParcel.
            String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            Date created = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
            return new RatingResponse(text, created);
        }

        @Override
        public RatingResponse[] newArray(int size) {
            return new RatingResponse[size];
        }
    };

    static void writeToParcel(@NonNull RatingResponse value, @NonNull Parcel dest, int flags) {
        // The order here must match createFromParcel: text, then created.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
        DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getCreated(), dest, flags);
    }
}
