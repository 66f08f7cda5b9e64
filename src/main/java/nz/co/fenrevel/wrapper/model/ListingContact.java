/*
 * Holds the contact details of a listing as mutable fields with bean getters and setters. It
 * parcels through PaperParcelListingContact in both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ListingContact as the API returns it; parcelled by PaperParcelListingContact, which reads and writes these fields in its own order.
 */
@Instrumented
public class ListingContact implements Parcelable {
    /**
     * Android uses this static field to rebuild a contact from a Parcel, so it pairs with the
     * writer below.
     */
    public static final Parcelable.Creator<ListingContact> CREATOR = PaperParcelListingContact.CREATOR;

    protected String fullName;
    protected String phoneNumber;
    protected String alternativePhoneNumber;
    protected String email;
    /**
     * This is a primitive, so it is 0 until set, and a missing branding image looks the same as id
     * 0.
     */
    protected int brandingImageId;

    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getAlternativePhoneNumber() { return alternativePhoneNumber; }
    public void setAlternativePhoneNumber(String alternativePhoneNumber) { this.alternativePhoneNumber = alternativePhoneNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public int getBrandingImageId() { return brandingImageId; }
    public void setBrandingImageId(int brandingImageId) { this.brandingImageId = brandingImageId; }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // A field is parcelled only if PaperParcelListingContact handles it.
        PaperParcelListingContact.writeToParcel(this, dest, flags);
    }
}
