/*
 * Holds a lower and an upper bound as plain strings, and makes them parcelable by handing the work
 * to the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class AttributeRange implements Parcelable {

    String lower;
    String upper;

    /**
     * Reading from a parcel goes through the companion's creator, which matches the write in
     * writeToParcel below.
     */
    public static final Creator<AttributeRange> CREATOR = PaperParcelAttributeRange.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAttributeRange.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
