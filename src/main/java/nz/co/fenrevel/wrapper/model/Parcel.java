/*
 * Holds shipping details for a parcel: the ids and PurchaseDetail objects it covers, a fragile
 * flag, dimensions, packaging ids and a display label for the packaging. Every field is set
 * through a setter with no checks. Android parceling is delegated to PaperParcelParcel, which owns
 * the field order. Because this class is itself named Parcel, the Android type must be written as
 * android.os.Parcel inside it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
@SuppressWarnings({"UnusedDeclaration"})
public class Parcel implements Parcelable {

    /**
     * IDs provided by the accepted purchase details.
     */
    private List<Integer> purchaseIds;

    /**
     * Indicates if the item is fragile.
     */
    private boolean isFragile;

    /**
     * Contains the dimensions of the Parcel.
     */
    private ParcelDimensions parcelDimensions;

    /**
     * The packaging type.
     */
    private Integer packaging;

    /**
     * Packaging option id.
     */
    private Integer packagingTypeOptionId;

    /**
     * The packaging weight option id.
     */
    private Integer weightOptionId;

    /**
     * The displayed name for the packaging type; human readable format
     */
    private String displayPackagingText;

    /**
     * The PurchaseDetails from the accepted purchase details.
     */
    private List<PurchaseDetail> purchaseDetails;

    public List<Integer> getPurchaseIds() {
        return purchaseIds;
    }

    public void setPurchaseIds(List<Integer> purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    public Integer getPackagingTypeOptionId() {
        return packagingTypeOptionId;
    }

    public void setPackagingTypeOptionId(Integer packagingTypeOptionId) {
        this.packagingTypeOptionId = packagingTypeOptionId;
    }

    // Returns whatever was last set. The field starts null, so the @NonNull promise holds only
    // after setWeightOptionId has been called. getPackaging, getDisplayPackagingText and
    // getPurchaseDetails follow the same rule.
    @NonNull
    public Integer getWeightOptionId() {
        return weightOptionId;
    }

    public void setWeightOptionId(@NonNull Integer weightOptionId) {
        this.weightOptionId = weightOptionId;
    }

    public boolean isFragile() {
        return isFragile;
    }

    // The setter is named setIsFragile while the getter is isFragile, so the pair does not share
    // the plain set/is naming.
    public void setIsFragile(boolean isFragile) {
        this.isFragile = isFragile;
    }

    public ParcelDimensions getParcelDimensions() {
        return parcelDimensions;
    }

    public void setParcelDimensions(ParcelDimensions parcelDimensions) {
        this.parcelDimensions = parcelDimensions;
    }

    @NonNull
    public Integer getPackaging() {
        return packaging;
    }

    public void setPackaging(@NonNull Integer packaging) {
        this.packaging = packaging;
    }

    @NonNull
    public String getDisplayPackagingText() {
        return displayPackagingText;
    }

    public void setDisplayPackagingText(@NonNull String displayPackagingText) {
        this.displayPackagingText = displayPackagingText;
    }

    @NonNull
    public List<PurchaseDetail> getPurchaseDetails() {
        return purchaseDetails;
    }

    public void setPurchaseDetails(@NonNull List<PurchaseDetail> purchaseDetails) {
        this.purchaseDetails = purchaseDetails;
    }

    // Lists every field except purchaseDetails.
    @NonNull
    @Override
    public String toString() {
        return "Parcel{" +
                "purchaseIds=" + purchaseIds +
                ", isFragile=" + isFragile +
                ", parcelDimensions=" + parcelDimensions +
                ", packaging=" + packaging +
                ", packagingTypeOptionId=" + packagingTypeOptionId +
                ", weightOptionId=" + weightOptionId +
                ", displayPackagingText=" + displayPackagingText +
                '}';
    }

    // Reading is handed to PaperParcelParcel, which must read fields in the same order its
    // writeToParcel writes them.
    public static final Parcelable.Creator<Parcel> CREATOR = PaperParcelParcel.CREATOR;

    // Zero signals that no file descriptors are among the written contents.
    @Override
    public int describeContents() {
        return 0;
    }

    // Qualified as android.os.Parcel because the simple name Parcel refers to this class.
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelParcel.writeToParcel(this, dest, flags);
    }
}
