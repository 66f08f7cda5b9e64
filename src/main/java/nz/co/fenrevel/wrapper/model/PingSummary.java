/*
 * Carries one double with a getter and setter. Parcel reads go through CREATOR and writes through
 * writeToParcel, both taken from PaperParcelPingSummary, so this class defines no layout of its
 * own.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * PingSummary as the API returns it; parcelled by PaperParcelPingSummary, which reads and writes these fields in its own order.
 */
@Instrumented
public class PingSummary implements Parcelable {
    public static final Parcelable.Creator<PingSummary> CREATOR = PaperParcelPingSummary.CREATOR;

    /**
     * Unset, it reads 0.0, the same as a real zero balance. Being a double, it holds most cent
     * amounts only approximately.
     */
    protected double availableBalance;

    public double getAvailableBalance() { return availableBalance; }
    public void setAvailableBalance(double availableBalance) { this.availableBalance = availableBalance; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPingSummary.writeToParcel(this, dest, flags);
    }
}
