/*
 * Holds one subscription as an immutable value: an id, an integer status, start and expiry dates
 * and a LoyaltyProduct. Jackson builds it through the annotated constructor, mapping the JSON keys
 * Id, Status, SubscribedAt, ExpiresAt and Product. It is parceled through
 * PaperParcelSubscriptionDetails.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@Instrumented
public final class SubscriptionDetails implements Parcelable {

    private final int id;
    private final int status;
    @NonNull
    private final Date subscribedAt;
    @NonNull
    private final Date expiresAt;
    @NonNull
    private final LoyaltyProduct loyaltyProduct;

    public static final Parcelable.Creator<SubscriptionDetails> CREATOR = PaperParcelSubscriptionDetails.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSubscriptionDetails.writeToParcel(this, dest, flags);
    }

    @JsonCreator
    SubscriptionDetails(@JsonProperty("Id") int id,
                        @JsonProperty("Status") int status,
                        @JsonProperty("SubscribedAt") @NonNull Date subscribedAt,
                        @JsonProperty("ExpiresAt") @NonNull Date expiresAt,
                        @JsonProperty("Product") @NonNull LoyaltyProduct loyaltyProduct) {
        this.id = id;
        this.status = status;
        this.subscribedAt = subscribedAt;
        this.expiresAt = expiresAt;
        this.loyaltyProduct = loyaltyProduct;
    }

    public int getId() {
        return id;
    }

    @Status
    public int getStatus() {
        return status;
    }

    @NonNull
    public Date getSubscribedAt() {
        return subscribedAt;
    }

    @NonNull
    public Date getExpiresAt() {
        return expiresAt;
    }

    @NonNull
    public LoyaltyProduct getLoyaltyProduct() {
        return loyaltyProduct;
    }

    /**
     * Marker annotation applied to getStatus. Its retention is SOURCE, so it is dropped before run
     * time and cannot be read by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Instrumented
    public @interface Status {}

    @Override
    public int describeContents() {
        return 0;
    }
}
