/*
 * Mutable description of a packaging choice: display name, numeric id, package and weight option
 * lists, a volume, and a flag saying whether a pickup region must be given. Values are set through
 * setters, and the whole object is parcelled by PaperParcelPackagingType. The lists are kept by
 * reference, so a list passed to a setter is the same instance the getter later returns.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class PackagingType implements Parcelable {
    private String displayName;
    /**
     * Held as a long, so unlike the int ids on other models here it keeps the full 64-bit range.
     */
    private long id;
    private List<PackageOption> options;
    private List<WeightOption> weightOptions;
    private PackageVolume volume;
    private boolean specifyPickupRegion;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<PackageOption> getOptions() {
        return options;
    }

    public void setOptions(List<PackageOption> options) {
        this.options = options;
    }

    public List<WeightOption> getWeightOptions() {
        return weightOptions;
    }

    public void setWeightOptions(List<WeightOption> weightOptions) {
        this.weightOptions = weightOptions;
    }

    public boolean isSpecifyPickupRegion() {
        return specifyPickupRegion;
    }

    public void setSpecifyPickupRegion(boolean specifyPickupRegion) {
        this.specifyPickupRegion = specifyPickupRegion;
    }

    /**
     * Rebuilding is delegated to PaperParcelPackagingType, the same class writeToParcel uses, so
     * field order is decided there.
     */
    public static final Creator<PackagingType> CREATOR = PaperParcelPackagingType.CREATOR;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelPackagingType.writeToParcel(this, parcel, i);
    }

    public PackageVolume getVolume() {
        return volume;
    }

    public void setVolume(PackageVolume volume) {
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
