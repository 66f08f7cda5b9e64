/*
 * Mutable name-and-scope pair for a package dimension, filled through setters and parcelled both
 * ways by PaperParcelPackageDimension.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PackageDimension implements Parcelable {

    private String name;
    private DimensionScope scope;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DimensionScope getScope() {
        return scope;
    }

    public void setScope(DimensionScope scope) {
        this.scope = scope;
    }

    /**
     * The runtime reads this field by name and gets the reader from the same class that
     * writeToParcel writes through.
     */
    public static final Creator<PackageDimension> CREATOR = PaperParcelPackageDimension.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPackageDimension.writeToParcel(this, dest, flags);
    }
}
