/*
 * Immutable loyalty product that Jackson builds from JSON and that Android can pass between
 * components as a Parcelable. Jackson fills the final fields once through the annotated
 * constructor, using the capitalised JSON keys. The getters only read those fields. Parcelling in
 * both directions is handed to PaperParcelLoyaltyProduct, through its CREATOR and its
 * writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class LoyaltyProduct implements Parcelable {
    private final int id;
    private final String description;
    private final double price;
    private final PaymentInterval paymentInterval;
    private final List<LoyaltyBenefit> benefits;

    @JsonCreator
    public LoyaltyProduct(
            @JsonProperty("Id") int id,
            @JsonProperty("Description") String description,
            @JsonProperty("Price") double price,
            @JsonProperty("PaymentInterval") PaymentInterval paymentInterval,
            @JsonProperty("Benefits") List<LoyaltyBenefit> benefits) {
        this.id = id;
        this.description = description;
        this.price = price;
        this.paymentInterval = paymentInterval;
        // The list reference is stored as given, so the caller's list and the one returned by
        // getBenefits are the same instance even though the field is final.
        this.benefits = benefits;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public PaymentInterval getPaymentInterval() {
        return paymentInterval;
    }

    public List<LoyaltyBenefit> getBenefits() {
        return benefits;
    }

    /**
     * The Android runtime looks up this public static field by the name CREATOR to rebuild
     * instances, so its name and modifiers cannot change.
     */
    public static final Creator<LoyaltyProduct> CREATOR = PaperParcelLoyaltyProduct.CREATOR;

    @Override
    public int describeContents() {
        // Zero means the parcelled contents carry no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLoyaltyProduct.writeToParcel(this, dest, flags);
    }
}
