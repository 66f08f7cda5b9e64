package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Parcel support for AuctionOrClassified. Writing and reading touch no data, so the two sides stay
 * symmetric at zero bytes.
 */
@SuppressWarnings("all")
@Instrumented
final class PaperParcelAuctionOrClassified {

    @NonNull
    static final Parcelable.Creator<AuctionOrClassified> CREATOR = new Parcelable.Creator<AuctionOrClassified>() {
        @Override
        public AuctionOrClassified createFromParcel(Parcel source) {
            // Reads nothing from source, matching writeToParcel, which writes nothing.
            return new AuctionOrClassified();
        }

        @Override
        public AuctionOrClassified[] newArray(int size) {
            return new AuctionOrClassified[size];
        }
    };

    /**
     * Intentionally empty: the base type has no state to write.
     */
    static void writeToParcel(@NonNull AuctionOrClassified value,
            @NonNull Parcel dest,
            int flags) {}
}
