/*
 * Holds one courier filter: a display name, a numeric id and three lists of packaging types,
 * pickup regions and signature services, all changed through plain getters and setters. Writing to
 * a Parcel and rebuilding from one both go through PaperParcelCourierFilter, whose CREATOR this
 * class reuses.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class CourierFilter implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CourierFilter> CREATOR = PaperParcelCourierFilter.CREATOR;

    private String displayName;
    private long id;
    /**
     * The three lists are stored and returned by reference, and each stays null until its setter
     * runs.
     */
    private List<PackagingType> packagingTypes;
    private List<PickupRegion> pickupRegions;
    private List<SignatureService> signatureServices;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The id is 0 until setId is called.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<PackagingType> getPackagingTypes() {
        return packagingTypes;
    }

    public void setPackagingTypes(List<PackagingType> packagingTypes) {
        this.packagingTypes = packagingTypes;
    }

    public List<PickupRegion> getPickupRegions() {
        return pickupRegions;
    }

    public void setPickupRegions(List<PickupRegion> pickupRegions) {
        this.pickupRegions = pickupRegions;
    }

    public List<SignatureService> getSignatureServices() {
        return signatureServices;
    }

    public void setSignatureServices(List<SignatureService> signatureServices) {
        this.signatureServices = signatureServices;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        PaperParcelCourierFilter.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
