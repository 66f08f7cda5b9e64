/*
 * Mutable holder for a volume range: a unit string with minimum and maximum values, parcelled
 * through a separate codec class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * PackageVolume as the API returns it; parcelled by PaperParcelPackageVolume, which reads and writes these fields in its own order.
 */
@Instrumented
public class PackageVolume implements Parcelable {
    public static final Parcelable.Creator<PackageVolume> CREATOR = PaperParcelPackageVolume.CREATOR;

    protected String unit;
    /**
     * Nothing here checks that min does not exceed max; both start at 0.0 and take whatever the
     * setters are given, and the unit stays null until it is set.
     */
    protected double min;
    protected double max;

    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public double getMin() { return min; }
    public void setMin(double min) { this.min = min; }
    public double getMax() { return max; }
    public void setMax(double max) { this.max = max; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPackageVolume.writeToParcel(this, dest, flags);
    }
}
