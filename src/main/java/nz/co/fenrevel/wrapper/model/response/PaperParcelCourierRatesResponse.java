/*
 * Moves a CourierRatesResponse through an Android Parcel as three values in a fixed order: the
 * nullable list of shipping rates, the description string and the integer status code.
 * createFromParcel reads these values in that order and writeToParcel writes them in that order,
 * so the two methods must change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.ShippingRate;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCourierRatesResponse {
    /**
     * Element adapter for ShippingRate. It is declared before the list adapter that wraps it, so
     * that it is already set when that adapter is built.
     */
    static final TypeAdapter<ShippingRate> SHIPPING_RATE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<List<ShippingRate>> SHIPPING_RATE_LIST_ADAPTER =
            new ListAdapter<>(SHIPPING_RATE_PARCELABLE_ADAPTER);

    @SuppressWarnings("unchecked")
    @NonNull
    static final Parcelable.Creator<CourierRatesResponse> CREATOR =
            new Parcelable.Creator<CourierRatesResponse>() {
                @Override
                @NonNull
                public CourierRatesResponse createFromParcel(@NonNull Parcel source) {
                    List<ShippingRate> rates =
                            Utils.readNullable(source, SHIPPING_RATE_LIST_ADAPTER);
                    String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                    // The status code is copied as a plain int with no conversion. Unlike the
                    // other responses in this package, this one carries no request or error
                    // values.
                    int statusCode = source.readInt();
                    CourierRatesResponse courierRatesResponse = new CourierRatesResponse();
                    courierRatesResponse.setRates(rates);
                    courierRatesResponse.setDescription(description);
                    courierRatesResponse.setStatusCode(statusCode);
                    return courierRatesResponse;
                }

                @Override
                @NonNull
                public CourierRatesResponse[] newArray(int size) {
                    return new CourierRatesResponse[size];
                }
            };

    static void writeToParcel(
            @NonNull CourierRatesResponse value,
            @NonNull Parcel parcel,
            int flags) {
        List<ShippingRate> rates = value.getRates();
        // The rates list goes through writeNullable, which writes a presence marker;
        // createFromParcel reads that marker back through readNullable.
        Utils.writeNullable(rates, parcel, flags, SHIPPING_RATE_LIST_ADAPTER);
        String description = value.getDescription();
        StaticAdapters.STRING_ADAPTER.writeToParcel(description, parcel, flags);
        int statusCode = value.getStatusCode();
        parcel.writeInt(statusCode);
    }
}
