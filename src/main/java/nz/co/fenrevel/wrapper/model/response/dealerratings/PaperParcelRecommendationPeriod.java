/*
 * Flattens a RecommendationPeriod into an Android Parcel and rebuilds it from one, for the class
 * whose writeToParcel and CREATOR delegate here. The writer and the creator must handle the same
 * three values in the same order, the period label then the yes count then the no count, because a
 * Parcel is read back by position, not by name.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelRecommendationPeriod {
    /**
     * Each int fills a fixed slot, so reordering the two writeInt calls without changing the
     * reader would swap the counts, for example 7 yes and 2 no coming back as 2 yes and 7 no.
     */
    static void writeToParcel(@NonNull RecommendationPeriod value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPeriodDisplay(), dest, flags);
        dest.writeInt(value.getNumberOfYes());
        dest.writeInt(value.getNumberOfNo());
    }

    /**
     * A parcelable creator for type {@link RecommendationPeriod}.
     */
    @NonNull
    static final Parcelable.Creator<RecommendationPeriod>
        CREATOR = new Parcelable.Creator<RecommendationPeriod>() {
        @Override
        public RecommendationPeriod createFromParcel(Parcel source) {
            String periodDisplay = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int numberOfYes = source.readInt();
            int numberOfNo = source.readInt();
            return new RecommendationPeriod(
                periodDisplay,
                numberOfYes,
                numberOfNo
            );
        }

        @Override
        public RecommendationPeriod[] newArray(int size) {
            return new RecommendationPeriod[size];
        }
    };

}
