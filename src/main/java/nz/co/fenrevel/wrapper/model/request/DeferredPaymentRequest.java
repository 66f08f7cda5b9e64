/*
 * Parcelable payment payload holding listing, shipping, quantity, callback URL, purchase,
 * delivery-profile and search-query fields, each with a plain getter and setter. Parceling is
 * handed to PaperParcelDeferredPaymentRequest: its CREATOR rebuilds instances and its
 * writeToParcel writes them. Any field added here must be handled on both of those sides.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DeferredPaymentRequest implements Parcelable {
    private String listingId;
    /**
     * Numeric fields are boxed Integers, so null means not set rather than 0.
     */
    private Integer shippingOption;
    private Integer quantity;
    private String confirmCallbackUrl;
    private String cancelCallbackUrl;
    private String purchaseId;
    private Integer deliveryProfileId;
    private String referringSearchQueryId;

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public Integer getShippingOption() {
        return shippingOption;
    }

    public void setShippingOption(Integer shippingOption) {
        this.shippingOption = shippingOption;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getConfirmCallbackUrl() {
        return confirmCallbackUrl;
    }

    public void setConfirmCallbackUrl(String confirmCallbackUrl) {
        this.confirmCallbackUrl = confirmCallbackUrl;
    }

    public String getCancelCallbackUrl() {
        return cancelCallbackUrl;
    }

    public void setCancelCallbackUrl(String cancelCallbackUrl) {
        this.cancelCallbackUrl = cancelCallbackUrl;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public Integer getDeliveryProfileId() {
        return deliveryProfileId;
    }

    public void setDeliveryProfileId(Integer deliveryProfileId) {
        this.deliveryProfileId = deliveryProfileId;
    }

    public String getReferringSearchQueryId() {
        return referringSearchQueryId;
    }

    public void setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; the reference
     * points at the helper's creator rather than a local implementation.
     */
    public static final Creator<DeferredPaymentRequest> CREATOR = PaperParcelDeferredPaymentRequest.CREATOR;

    @Override
    public int describeContents() {
        // Zero marks no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelDeferredPaymentRequest.writeToParcel(this, parcel, i);
    }
}
