/*
 * Writes a Score's subject and numeric value into a Parcel and reads them back in that same order
 * to rebuild it; the creator here is the one that Score hands to Android.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelScore {
    static void writeToParcel(@NonNull Score value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubject(), dest, flags);
        // Written as a double, so a fractional score such as 4.5 survives the round trip
        // unchanged; the reader must call readDouble at the matching position.
        dest.writeDouble(value.getScore());
    }

    /**
     * A parcelable creator for type {@link Score}.
     */
    @NonNull
    static final Parcelable.Creator<Score>
        CREATOR = new Parcelable.Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel source) {
            String subject = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            double score = source.readDouble();
            // Don't forget that subject may be null!
            return new Score(
                subject,
                score
            );
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };

}
