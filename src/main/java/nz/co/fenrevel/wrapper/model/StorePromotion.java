/*
 * Carries a single promotion image URI as a Parcelable, written and read through
 * PaperParcelStorePromotion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class StorePromotion implements Parcelable {
    /**
     * The field is package-private and has no accessors, so only code in the same package can read
     * or set it.
     */
    String imageUri;

    public static final Creator<StorePromotion> CREATOR = PaperParcelStorePromotion.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelStorePromotion.writeToParcel(this, dest, flags);
    }
}
