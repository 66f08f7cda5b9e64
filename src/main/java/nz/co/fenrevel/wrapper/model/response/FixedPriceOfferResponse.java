/*
 * Extends GenericResponse with an optional purchase id and delegates parceling to
 * PaperParcelFixedPriceOfferResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FixedPriceOfferResponse extends GenericResponse implements Parcelable {
    /**
     * Boxed so that absence can be null; assigning a null getter result to an int throws
     * NullPointerException during unboxing.
     */
    private Integer purchaseId;

    public Integer getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Integer purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<FixedPriceOfferResponse> CREATOR = PaperParcelFixedPriceOfferResponse.CREATOR;
}
