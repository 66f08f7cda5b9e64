/*
 * Mutable holder for a parcel's length, width, height and weight as whole numbers, parcelled
 * through a separate codec class reached from CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ParcelDimensions as the API returns it; parcelled by PaperParcelParcelDimensions, which reads and writes these fields in its own order.
 */
@Instrumented
public class ParcelDimensions implements Parcelable {
    public static final Parcelable.Creator<ParcelDimensions> CREATOR = PaperParcelParcelDimensions.CREATOR;

    /**
     * All four are primitive ints that start at 0, and nothing here rejects negative or zero sizes
     * or records units.
     */
    protected int length;
    protected int width;
    protected int height;
    protected int weight;

    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelParcelDimensions.writeToParcel(this, dest, flags);
    }
}
