/*
 * Base of the feature bundle types; it holds no data. Its parcel form comes from the helper, which
 * writes nothing and reads back a plain ListingFeatureBundle.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingFeatureBundle implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<ListingFeatureBundle> CREATOR = PaperParcelListingFeatureBundle.CREATOR;

    @Override
    public boolean equals(Object obj) {
        // Only the type is checked, so an instance of any subclass also counts as equal here.
        return obj instanceof ListingFeatureBundle;
    }

    @Override
    public int hashCode() {
        return ListingFeatureBundle.class.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFeatureBundle.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
