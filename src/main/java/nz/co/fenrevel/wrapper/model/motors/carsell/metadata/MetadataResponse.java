/*
 * Carries request metadata and lookup metadata used at creation, together as a Parcelable. Value
 * equality covers both fields. Parceling is handed to PaperParcelMetadataResponse, which writes
 * request and then lookupData.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarSellCreateLookupMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.CarSellRequestMetadata;

@Instrumented
public class MetadataResponse implements Parcelable {
    /**
     * Android reads this public static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MetadataResponse> CREATOR = PaperParcelMetadataResponse.CREATOR;

    /**
     * These fields are package-private so the parcel helper can read them without accessors.
     */
    CarSellRequestMetadata request;
    CarSellCreateLookupMetadata lookupData;

    public MetadataResponse() {
    }

    public MetadataResponse(CarSellRequestMetadata request, CarSellCreateLookupMetadata lookupData) {
        this.request = request;
        this.lookupData = lookupData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MetadataResponse)) {
            return false;
        }
        MetadataResponse that = (MetadataResponse) o;
        return (request == null ? that.request == null : request.equals(that.request))
                && (lookupData == null ? that.lookupData == null : lookupData.equals(that.lookupData));
    }

    @Override
    public int hashCode() {
        int result = 17 * 37;
        // Same scheme as the other metadata types: when both fields are null the hash is 629 times
        // 37, which is 23273.
        result = (result + (request != null ? request.hashCode() : 0)) * 37;
        return result + (lookupData != null ? lookupData.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMetadataResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
