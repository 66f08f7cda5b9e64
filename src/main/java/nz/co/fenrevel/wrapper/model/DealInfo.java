/*
 * Immutable deal details (a label, a description, a price and an optional delivery estimate) built
 * once by Jackson from JSON and parcelled through PaperParcelDealInfo.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DealInfo implements Parcelable {
    public static final Parcelable.Creator<DealInfo> CREATOR = PaperParcelDealInfo.CREATOR;

    @NonNull
    private final String whyPayLabel;

    @NonNull
    private final String whyPayDescription;

    @NonNull
    private final Double whyPayPrice;

    private final String whyPayDeliveryEstimate;

    @JsonCreator
    DealInfo(
            @JsonProperty("WhyPayLabel") @NonNull String label,
            @JsonProperty("WhyPayDescription") @NonNull String description,
            @JsonProperty("WhyPayPrice") @NonNull Double price,
            @JsonProperty("DeliveryEstimate") String deliveryEstimate) {
        this.whyPayLabel = label;
        this.whyPayDescription = description;
        this.whyPayPrice = price;
        this.whyPayDeliveryEstimate = deliveryEstimate;
    }

    @NonNull
    public String getWhyPayLabel() {
        return whyPayLabel;
    }

    @NonNull
    public String getWhyPayDescription() {
        return whyPayDescription;
    }

    @NonNull
    public Double getWhyPayPrice() {
        return whyPayPrice;
    }

    public String getWhyPayDeliveryEstimate() {
        return whyPayDeliveryEstimate;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        PaperParcelDealInfo.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
