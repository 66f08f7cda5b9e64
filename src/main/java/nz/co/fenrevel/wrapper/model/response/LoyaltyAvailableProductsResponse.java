/*
 * Holds an immutable list of available loyalty products on top of GenericResponse. Jackson builds
 * it through the annotated constructor, and PaperParcelLoyaltyAvailableProductsResponse parcels
 * it.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.LoyaltyProduct;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class LoyaltyAvailableProductsResponse extends GenericResponse implements Parcelable {

    @NonNull
    private final List<LoyaltyProduct> availableProducts;

    /**
     * Jackson builds instances through this creator because the final field has no setter;
     * required = true makes deserialization fail when the AvailableProducts key is absent. The
     * constructor has package access, so only code in this package can call it directly.
     */
    @JsonCreator
    LoyaltyAvailableProductsResponse(@NonNull @JsonProperty(value = "AvailableProducts", required = true) List<LoyaltyProduct> availableProducts) {
        this.availableProducts = availableProducts;
    }

    @NonNull
    public List<LoyaltyProduct> getAvailableProducts() {
        return availableProducts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLoyaltyAvailableProductsResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<LoyaltyAvailableProductsResponse> CREATOR = PaperParcelLoyaltyAvailableProductsResponse.CREATOR;
}
