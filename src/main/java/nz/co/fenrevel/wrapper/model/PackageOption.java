/*
 * Mutable holder for one package size choice: a numeric id, a display name and description, an
 * array of dimensions and a volume range. It is parcelled through a separate codec class reached
 * from CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * PackageOption as the API returns it; parcelled by PaperParcelPackageOption, which reads and writes these fields in its own order.
 */
@Instrumented
public class PackageOption implements Parcelable {
    public static final Parcelable.Creator<PackageOption> CREATOR = PaperParcelPackageOption.CREATOR;

    /**
     * A primitive long, so it reads as 0 until setId is called.
     */
    protected long id;
    protected String displayName;
    protected String displayDescription;
    protected PackageDimension[] dimensions;
    protected PackageVolume volume;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getDisplayDescription() { return displayDescription; }
    public void setDisplayDescription(String displayDescription) { this.displayDescription = displayDescription; }
    /**
     * Returns the stored array itself, not a copy, so writing into it from outside changes this
     * option; setDimensions likewise keeps the caller's array.
     */
    public PackageDimension[] getDimensions() { return dimensions; }
    public void setDimensions(PackageDimension[] dimensions) { this.dimensions = dimensions; }
    public PackageVolume getVolume() { return volume; }
    public void setVolume(PackageVolume volume) { this.volume = volume; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPackageOption.writeToParcel(this, dest, flags);
    }
}
