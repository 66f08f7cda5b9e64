/*
 * Mutable holder for one purchase. It stores the purchase, listing, buyer and seller ids plus a
 * picture link and a title. Values are filled in through setters, and PaperParcelPurchaseDetail
 * carries the object between Android components.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PurchaseDetail implements Parcelable {
    public static final Creator<PurchaseDetail> CREATOR = PaperParcelPurchaseDetail.CREATOR;

    private int purchaseId;
    private String listingId;
    private int buyerId;
    private int sellerId;
    private String pictureHref;
    private String title;

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(final int purchaseId) {
        this.purchaseId = purchaseId;
    }

    @NonNull
    public String getListingId() {
        return listingId;
    }

    public void setListingId(@NonNull final String listingId) {
        this.listingId = listingId;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(final int buyerId) {
        this.buyerId = buyerId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(final int sellerId) {
        this.sellerId = sellerId;
    }

    @NonNull
    public String getPictureHref() {
        return pictureHref;
    }

    public void setPictureHref(@NonNull final String pictureHref) {
        this.pictureHref = pictureHref;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull final String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a debug string from every field. It ends with Object's default toString, which is
        // the class name followed by the hash code in hex.
        return "PurchaseDetail{" +
                "purchaseId='" + purchaseId +
                ", listingId='" + listingId +
                ", buyerId=" + buyerId +
                ", label='" + sellerId +
                ", pictureHref='" + pictureHref + '\'' +
                ", title='" + title + '\'' +
                ", " + super.toString() +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Delegates to PaperParcelPurchaseDetail, the same class that supplies CREATOR for reading
        // the object back.
        PaperParcelPurchaseDetail.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
