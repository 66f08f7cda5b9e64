/*
 * Stands for a loyalty benefit with no fields of its own. It parcels to no data through
 * PaperParcelUnknownBenefit, and unparceling yields a new empty instance.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

@Instrumented
public class UnknownBenefit extends LoyaltyBenefit {

    public static final Parcelable.Creator<UnknownBenefit> CREATOR = PaperParcelUnknownBenefit.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUnknownBenefit.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
