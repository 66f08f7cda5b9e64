/*
 * Describes how a shipping promotion applies to a set of items: the summed value and the count of
 * qualifying items, plus the BuyerPromotionResponse itself. It is a mutable Parcelable bean,
 * written and read through PaperParcelShippingPromotionQualification.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.BuyerPromotionResponse;

@SuppressWarnings({ "unused" })
@Instrumented
public class ShippingPromotionQualification implements Parcelable {
    // Stored as a float, so amounts keep only about seven significant digits; for example, 0.1f is
    // held as roughly 0.100000001. Nothing here ties this total to the item count below.
    private float totalValueOfQualifyingItems;
    private int numberOfQualifyingItems;
    private BuyerPromotionResponse shippingPromotion;

    public float getTotalValueOfQualifyingItems() {
        return totalValueOfQualifyingItems;
    }

    public void setTotalValueOfQualifyingItems(final float totalValueOfQualifyingItems) {
        this.totalValueOfQualifyingItems = totalValueOfQualifyingItems;
    }

    public int getNumberOfQualifyingItems() {
        return numberOfQualifyingItems;
    }

    public void setNumberOfQualifyingItems(final int numberOfQualifyingItems) {
        this.numberOfQualifyingItems = numberOfQualifyingItems;
    }

    public BuyerPromotionResponse getShippingPromotion() {
        return shippingPromotion;
    }

    public void setShippingPromotion(final BuyerPromotionResponse shippingPromotion) {
        this.shippingPromotion = shippingPromotion;
    }

    public static final Creator<ShippingPromotionQualification> CREATOR = PaperParcelShippingPromotionQualification.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelShippingPromotionQualification.writeToParcel(this, dest, flags);
    }
}
