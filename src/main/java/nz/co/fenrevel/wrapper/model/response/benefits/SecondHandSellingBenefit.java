/*
 * Holds a loyalty benefit with an unlimited flag, a total quota and the quota still left, which
 * Jackson fills from "IsUnlimited", "Quota" and "QuotaRemaining". Parceling is delegated to
 * PaperParcelSecondHandSellingBenefit, which stores the three values as ints in constructor order.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

@Instrumented
public class SecondHandSellingBenefit extends LoyaltyBenefit {

    public static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR = PaperParcelSecondHandSellingBenefit.CREATOR;

    private final boolean isUnlimited;
    private final int quota;
    private final int quotaRemaining;

    /**
     * None of the three JSON fields is marked required. The values are stored exactly as given,
     * and no relation between quota and quotaRemaining is enforced here.
     */
    @JsonCreator
    SecondHandSellingBenefit(
            @JsonProperty(value = "IsUnlimited") boolean isUnlimited,
            @JsonProperty(value = "Quota") int quota,
            @JsonProperty(value = "QuotaRemaining") int quotaRemaining
    ) {
        this.isUnlimited = isUnlimited;
        this.quota = quota;
        this.quotaRemaining = quotaRemaining;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public int getQuota() {
        return quota;
    }

    public int getQuotaRemaining() {
        return quotaRemaining;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSecondHandSellingBenefit.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
