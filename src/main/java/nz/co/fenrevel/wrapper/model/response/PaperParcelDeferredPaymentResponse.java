/*
 * Serialises a DeferredPaymentResponse to an Android Parcel and rebuilds it from one.
 * writeToParcel writes the token, the checkout URL, the success flag and the description, then the
 * shared request, errorDescription and error values. CREATOR reads the same seven values in the
 * same order. The token and checkout URL go through the constructor, and the remaining values are
 * set afterwards, so the constructor's argument order matters as much as the parcel order.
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
final class PaperParcelDeferredPaymentResponse {
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<DeferredPaymentResponse> CREATOR =
            new Parcelable.Creator<DeferredPaymentResponse>() {
                @Override
                @NonNull
                public DeferredPaymentResponse createFromParcel(@NonNull Parcel source) {
                    // token and checkoutUrl are read first because writeToParcel writes them
                    // first.
                    String token = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String checkoutUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    int success = source.readInt();
                    // Only 1 means true; 0 or any other integer becomes false.
                    boolean success_1 = success == 1;
                    String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
                    // token and checkoutUrl are passed to the constructor in that order. Both are
                    // Strings, so swapping them would silently exchange the two values with no
                    // compile error.
                    DeferredPaymentResponse deferredPaymentResponse = new DeferredPaymentResponse(token, checkoutUrl);
                    deferredPaymentResponse.setSuccess(success_1);
                    deferredPaymentResponse.setDescription(description);
                    deferredPaymentResponse.setRequest(request);
                    deferredPaymentResponse.setErrorDescription(errorDescription);
                    deferredPaymentResponse.setError(error);
                    return deferredPaymentResponse;
                }

                @Override
                @NonNull
                public DeferredPaymentResponse[] newArray(int size) {
                    return new DeferredPaymentResponse[size];
                }
            };

    @SuppressWarnings("ConstantConditions")
    static void writeToParcel(
            @NonNull DeferredPaymentResponse value,
            @NonNull Parcel parcel,
            int flags) {
        // The write order here defines the parcel layout: two strings, one int for success, three
        // strings, then the error object.
        String token = value.getToken();
        StaticAdapters.STRING_ADAPTER.writeToParcel(token, parcel, flags);
        String checkoutUrl = value.getCheckoutUrl();
        StaticAdapters.STRING_ADAPTER.writeToParcel(checkoutUrl, parcel, flags);
        boolean success = value.isSuccess();
        // Worked example: if isSuccess is true, 1 is written, and the == 1 test on the read side
        // turns it back into true.
        int success_1 = success ? 1 : 0;
        parcel.writeInt(success_1);
        String description = value.getDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(description, parcel, flags);
        String request = value.getRequest();
        StaticAdapters.STRING_ADAPTER.writeToParcel(request, parcel, flags);
        String errorDescription = value.getErrorDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(errorDescription, parcel, flags);
        RequestError error = value.getError();
        // The error object is written through the same ParcelableAdapter instance that CREATOR
        // uses to read it.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(error, parcel, flags);
    }
}
