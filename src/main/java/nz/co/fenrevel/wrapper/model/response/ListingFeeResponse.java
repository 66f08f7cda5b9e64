/*
 * Holds a listing's total cost and its fee items wrapped in a CollectionContainer, with parceling
 * delegated to PaperParcelListingFeeResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FeeItem;
import nz.co.fenrevel.wrapper.model.RootModel;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ListingFeeResponse extends RootModel implements Parcelable {

    /**
     * The fields have package access and no accessors here, so only code in this package or
     * reflective binding reads or sets them; totalCost is 0.0 until set.
     */
    double totalCost;
    CollectionContainer< FeeItem > feeItems;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFeeResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<ListingFeeResponse> CREATOR = PaperParcelListingFeeResponse.CREATOR;

}
