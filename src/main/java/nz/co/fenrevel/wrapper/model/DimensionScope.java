/*
 * Holds a unit string with a long min and max. The setters accept any pair, so a min above max is
 * kept as given, and both values read 0 until set. Parcelling is delegated to
 * PaperParcelDimensionScope.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * DimensionScope as the API returns it; parcelled by PaperParcelDimensionScope, which reads and writes these fields in its own order.
 */
@Instrumented
public class DimensionScope implements Parcelable {
    public static final Parcelable.Creator<DimensionScope> CREATOR = PaperParcelDimensionScope.CREATOR;

    protected String unit;
    /**
     * Long rather than int, so values past 2,147,483,647 fit without overflow.
     */
    protected long min;
    protected long max;

    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public long getMin() { return min; }
    public void setMin(long min) { this.min = min; }
    public long getMax() { return max; }
    public void setMax(long max) { this.max = max; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelDimensionScope.writeToParcel(this, dest, flags);
    }
}
