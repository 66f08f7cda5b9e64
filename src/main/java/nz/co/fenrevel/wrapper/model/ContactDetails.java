/*
 * Holds a contact name, phone numbers, a best contact time and a website as nullable strings, made
 * Parcelable by delegating to the generated PaperParcelContactDetails.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ContactDetails as the API returns it; parcelled by PaperParcelContactDetails, which reads and writes these fields in its own order.
 */
@Instrumented
public class ContactDetails implements Parcelable {
    /**
     * Android finds the unparcelling factory through this public static field, which comes from
     * the same generated class that writes the fields.
     */
    public static final Parcelable.Creator<ContactDetails> CREATOR = PaperParcelContactDetails.CREATOR;

    protected String contactName;
    protected String phoneNumber;
    protected String mobilePhoneNumber;
    /**
     * A free-form String rather than a parsed time; it is stored and returned as given.
     */
    protected String bestContactTime;
    protected String website;

    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getMobilePhoneNumber() { return mobilePhoneNumber; }
    public void setMobilePhoneNumber(String mobilePhoneNumber) { this.mobilePhoneNumber = mobilePhoneNumber; }
    public String getBestContactTime() { return bestContactTime; }
    public void setBestContactTime(String bestContactTime) { this.bestContactTime = bestContactTime; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelContactDetails.writeToParcel(this, dest, flags);
    }
}
