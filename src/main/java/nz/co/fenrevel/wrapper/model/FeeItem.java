/*
 * Pairs a fee description with its cost as a double, with parcelling handed to PaperParcelFeeItem.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * FeeItem as the API returns it; parcelled by PaperParcelFeeItem, which reads and writes these fields in its own order.
 */
@Instrumented
public class FeeItem implements Parcelable {
    public static final Parcelable.Creator<FeeItem> CREATOR = PaperParcelFeeItem.CREATOR;

    protected String description;
    /**
     * A binary double, so sums of costs carry rounding error; for example, 0.1 + 0.2 yields
     * 0.30000000000000004. Round before showing or comparing totals.
     */
    protected double cost;

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public double getCost() { return cost; }
    public void setCost(double cost) { this.cost = cost; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelFeeItem.writeToParcel(this, dest, flags);
    }
}
