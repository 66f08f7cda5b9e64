/*
 * Holds a loyalty benefit with a single subsidy limit, which Jackson fills from the "SubsidyLimit"
 * field and which travels between Android components as a Parcelable.
 * PaperParcelFreeShippingBenefit does the parceling, and its writer and CREATOR must agree on that
 * one double.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

@Instrumented
public class FreeShippingBenefit extends LoyaltyBenefit {

    public static final Parcelable.Creator<FreeShippingBenefit> CREATOR = PaperParcelFreeShippingBenefit.CREATOR;

    private final double subsidyLimit;

    @JsonCreator
    FreeShippingBenefit(@JsonProperty(required = true, value = "SubsidyLimit") double subsidyLimit) {
        this.subsidyLimit = subsidyLimit;
    }

    public double getSubsidyLimit () {
        return subsidyLimit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFreeShippingBenefit.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
