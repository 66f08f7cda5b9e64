/*
 * Parcels a DeliveryAddressResponse and restores it. The layout is the address id string, the
 * success flag as an int, then description, request, errorDescription and the error object.
 * createFromParcel reads that sequence into locals, creates an empty response and applies setters.
 * The id sits before the success flag, so any change to the order in one method must be copied to
 * the other.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDeliveryAddressResponse {
    /**
     * Used by both directions, so the nested error is written and read by a single adapter.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<DeliveryAddressResponse> CREATOR =
            new Parcelable.Creator<DeliveryAddressResponse>() {
                @Override
                @NonNull
                public DeliveryAddressResponse createFromParcel(@NonNull Parcel source) {
                    // The address id must be the first read, because it is the first value
                    // written.
                    String deliveryAddressId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    int success = source.readInt();
                    // A success int of 1 becomes true; 0, or any other value, becomes false.
                    boolean success_1 = success == 1;
                    String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
                    // The response is created only after all reads finish, so the setters can be
                    // called in any order without affecting the parcel.
                    DeliveryAddressResponse deliveryAddressResponse = new DeliveryAddressResponse();
                    deliveryAddressResponse.setDeliveryAddressId(deliveryAddressId);
                    deliveryAddressResponse.setSuccess(success_1);
                    deliveryAddressResponse.setDescription(description);
                    deliveryAddressResponse.setRequest(request);
                    deliveryAddressResponse.setErrorDescription(errorDescription);
                    deliveryAddressResponse.setError(error);
                    return deliveryAddressResponse;
                }

                @Override
                @NonNull
                public DeliveryAddressResponse[] newArray(int size) {
                    return new DeliveryAddressResponse[size];
                }
            };

    @SuppressWarnings("ConstantConditions")
    static void writeToParcel(
            @NonNull DeliveryAddressResponse value,
            @NonNull Parcel parcel,
            int flags) {
        // Writing begins with the address id, matching the first read in createFromParcel.
        String deliveryAddressId = value.getDeliveryAddressId();
        StaticAdapters.STRING_ADAPTER.writeToParcel(deliveryAddressId, parcel, flags);
        boolean success = value.isSuccess();
        // Worked example: if isSuccess is false, 0 is written, and the read side's == 1 test
        // yields false again.
        int success_1 = success ? 1 : 0;
        parcel.writeInt(success_1);
        String description = value.getDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(description, parcel, flags);
        String request = value.getRequest();
        StaticAdapters.STRING_ADAPTER.writeToParcel(request, parcel, flags);
        String errorDescription = value.getErrorDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(errorDescription, parcel, flags);
        RequestError error = value.getError();
        // The error object closes the layout; a new value must be added at the same position on
        // both sides.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(error, parcel, flags);
    }
}
