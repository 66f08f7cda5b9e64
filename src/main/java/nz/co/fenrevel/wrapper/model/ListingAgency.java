/*
 * Holds one agency record from the API as plain mutable fields with bean getters and setters, on
 * top of RootModel. Both directions of parcelling go to PaperParcelListingAgency: reads through
 * CREATOR and writes through writeToParcel. The two stay consistent only while that one class
 * handles every field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * ListingAgency as the API returns it; parcelled by PaperParcelListingAgency, which reads and writes these fields in its own order.
 */
@Instrumented
public class ListingAgency extends RootModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so reading
     * stays paired with the same class that writes.
     */
    public static final Parcelable.Creator<ListingAgency> CREATOR = PaperParcelListingAgency.CREATOR;

    protected String id;
    protected String name;
    protected String address;
    protected String suburb;
    protected String city;
    protected String phoneNumber;
    protected String faxNumber;
    protected String email;
    protected String website;
    protected String logo;
    protected String type;
    /**
     * This is a primitive, so it reads 0 until it is set, and an absent value cannot be told apart
     * from 0.
     */
    protected int billingType;
    protected List<ListingAgencyAgent> agents;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSuburb() { return suburb; }
    public void setSuburb(String suburb) { this.suburb = suburb; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getFaxNumber() { return faxNumber; }
    public void setFaxNumber(String faxNumber) { this.faxNumber = faxNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getBillingType() { return billingType; }
    public void setBillingType(int billingType) { this.billingType = billingType; }
    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * agency; it is null until set.
     */
    public List<ListingAgencyAgent> getAgents() { return agents; }
    public void setAgents(List<ListingAgencyAgent> agents) { this.agents = agents; }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // A field added to this class is not parcelled unless PaperParcelListingAgency also writes
        // and reads it.
        PaperParcelListingAgency.writeToParcel(this, dest, flags);
    }
}
