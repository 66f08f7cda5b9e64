/*
 * Writes the nine fee amounts of a ListingFeatureFees to a Parcel as doubles and rebuilds the
 * object from them. Both directions use the same fixed order, from subtitle through
 * backgroundCheckUpdate. The parcel carries no field names and no count, so that order is the only
 * contract between writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelListingFeatureFees {

    @NonNull
    static final Parcelable.Creator<ListingFeatureFees> CREATOR = new Parcelable.Creator<ListingFeatureFees>() {
        @Override
        public ListingFeatureFees createFromParcel(Parcel source) {
            // All nine slots have the same type, so reading them in a different order from the
            // writes swaps amounts silently. For example, a highlight fee could land in subtitle
            // with no error.
            double subtitle = source.readDouble();
            double highlight = source.readDouble();
            double feature = source.readDouble();
            double boldTitle = source.readDouble();
            double featureCombo = source.readDouble();
            double superFeatureCombo = source.readDouble();
            double superFeature = source.readDouble();
            double backgroundCheck = source.readDouble();
            double backgroundCheckUpdate = source.readDouble();
            return new ListingFeatureFees(
                    subtitle,
                    highlight,
                    feature,
                    boldTitle,
                    featureCombo,
                    superFeatureCombo,
                    superFeature,
                    backgroundCheck,
                    backgroundCheckUpdate
            );
        }

        @Override
        public ListingFeatureFees[] newArray(int size) {
            return new ListingFeatureFees[size];
        }
    };

    /**
     * Every field is a primitive double, so no null handling is needed, and each value takes one
     * double slot in the parcel.
     */
    static void writeToParcel(@NonNull ListingFeatureFees value, @NonNull Parcel dest, int flags) {
        dest.writeDouble(value.subtitle);
        dest.writeDouble(value.highlight);
        dest.writeDouble(value.feature);
        dest.writeDouble(value.boldTitle);
        dest.writeDouble(value.featureCombo);
        dest.writeDouble(value.superFeatureCombo);
        dest.writeDouble(value.superFeature);
        dest.writeDouble(value.backgroundCheck);
        dest.writeDouble(value.backgroundCheckUpdate);
    }
}
