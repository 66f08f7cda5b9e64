/*
 * Writes a MetadataResponse as two nested parcelables, request then lookupData, and reads them
 * back in that order to call the two-argument constructor. Each nested value has its own
 * ParcelableAdapter, created once and shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarSellCreateLookupMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.CarSellRequestMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelMetadataResponse {

    static final TypeAdapter<CarSellRequestMetadata> CAR_SELL_REQUEST_METADATA_PARCELABLE_ADAPTER =
            new ParcelableAdapter<CarSellRequestMetadata>(null);
    /**
     * The lookupData adapter rebuilds values through CarSellCreateLookupMetadata.CREATOR.
     */
    static final TypeAdapter<CarSellCreateLookupMetadata> CAR_SELL_CREATE_LOOKUP_METADATA_PARCELABLE_ADAPTER =
            new ParcelableAdapter<CarSellCreateLookupMetadata>(CarSellCreateLookupMetadata.CREATOR);

    @NonNull
    static final Parcelable.Creator<MetadataResponse> CREATOR = new Parcelable.Creator<MetadataResponse>() {
        @Override
        public MetadataResponse createFromParcel(Parcel source) {
            // request must be read before lookupData because writeToParcel writes it first.
            CarSellRequestMetadata request = CAR_SELL_REQUEST_METADATA_PARCELABLE_ADAPTER.readFromParcel(source);
            CarSellCreateLookupMetadata lookupData = CAR_SELL_CREATE_LOOKUP_METADATA_PARCELABLE_ADAPTER.readFromParcel(source);
            return new MetadataResponse(request, lookupData);
        }

        @Override
        public MetadataResponse[] newArray(int size) {
            return new MetadataResponse[size];
        }
    };

    /**
     * The value's fields go to the adapters as they are, so any null handling for either nested
     * object is left to ParcelableAdapter.
     */
    static void writeToParcel(@NonNull MetadataResponse value, @NonNull Parcel dest, int flags) {
        CAR_SELL_REQUEST_METADATA_PARCELABLE_ADAPTER.writeToParcel(value.request, dest, flags);
        CAR_SELL_CREATE_LOOKUP_METADATA_PARCELABLE_ADAPTER.writeToParcel(value.lookupData, dest, flags);
    }
}
