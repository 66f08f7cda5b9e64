/*
 * Holds a suggested attribute as a name, a value and a rank, made Parcelable by delegating to the
 * generated PaperParcelAttributeSuggestion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * AttributeSuggestion as the API returns it; parcelled by PaperParcelAttributeSuggestion, which reads and writes these fields in its own order.
 */
@Instrumented
public class AttributeSuggestion implements Parcelable {
    public static final Parcelable.Creator<AttributeSuggestion> CREATOR = PaperParcelAttributeSuggestion.CREATOR;

    protected String name;
    protected String value;
    /**
     * Primitive, so a rank that was never set reads as 0.
     */
    protected int rank;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAttributeSuggestion.writeToParcel(this, dest, flags);
    }
}
