/*
 * Holds a display label and a numeric multiplier for a unit, and is parcelable through the
 * PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class AttributeUnit implements Parcelable {

    String display;
    /**
     * This is boxed, so it may be null when no multiplier is supplied, and callers must check it
     * before unboxing.
     */
    Double multiplier;

    public static final Creator<AttributeUnit> CREATOR = PaperParcelAttributeUnit.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAttributeUnit.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
