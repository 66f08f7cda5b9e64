/*
 * Immutable suburb, district and region of a pickup location, built by Jackson from JSON and
 * parceled through PaperParcelPickupLocality.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PickupLocality implements Parcelable {

    private final String suburb;
    private final String district;
    private final String region;

    @JsonCreator
    public PickupLocality(@JsonProperty(required = true, value = "Suburb")
                          @NonNull
                          String suburb,
                          @JsonProperty(required = true, value = "District")
                          @NonNull
                          String district,
                          @JsonProperty(required = true, value = "Region")
                          @NonNull
                          String region) {
        this.suburb = suburb;
        this.district = district;
        this.region = region;
    }

    @NonNull
    public String getSuburb() {
        return suburb;
    }

    @NonNull
    public String getDistrict() {
        return district;
    }

    @NonNull
    public String getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading and writing both live in PaperParcelPickupLocality, which sets the field order.
     */
    public static final Creator<PickupLocality> CREATOR = PaperParcelPickupLocality.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPickupLocality.writeToParcel(this, dest, flags);
    }
}
