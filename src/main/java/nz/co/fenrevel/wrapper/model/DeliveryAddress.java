/*
 * Holds one delivery address: name, two address lines, suburb, city, postcode, country and phone
 * as strings, an id, a flag for whether it is the membership address, and shipping
 * personalisation. Accessors store and return values unchecked. Parcelling in both directions is
 * delegated to the PaperParcelDeliveryAddress helper through CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.response.ShippingPersonalisation;

/**
 * DeliveryAddress as the API returns it; parcelled by PaperParcelDeliveryAddress, which reads and writes these fields in its own order.
 */
@Instrumented
public class DeliveryAddress implements Parcelable {
    /**
     * Unparcelling goes through the helper's creator, whose writer is also used below, so this
     * field and writeToParcel always share one field layout.
     */
    public static final Parcelable.Creator<DeliveryAddress> CREATOR = PaperParcelDeliveryAddress.CREATOR;

    protected String name;
    protected String address1;
    protected String address2;
    protected String suburb;
    protected String city;
    protected String postcode;
    protected String country;
    protected String phoneNumber;
    /**
     * Defaults to false on a new instance. The getter is named isMembershipAddress() but the
     * setter is setIsMembershipAddress(), so the two names do not form one bean-style property.
     */
    protected boolean isMembershipAddress;
    protected String id;
    protected ShippingPersonalisation shippingPersonalisation;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress1() { return address1; }
    public void setAddress1(String address1) { this.address1 = address1; }
    public String getAddress2() { return address2; }
    public void setAddress2(String address2) { this.address2 = address2; }
    public String getSuburb() { return suburb; }
    public void setSuburb(String suburb) { this.suburb = suburb; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPostcode() { return postcode; }
    public void setPostcode(String postcode) { this.postcode = postcode; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public boolean isMembershipAddress() { return isMembershipAddress; }
    public void setIsMembershipAddress(boolean isMembershipAddress) { this.isMembershipAddress = isMembershipAddress; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public ShippingPersonalisation getShippingPersonalisation() { return shippingPersonalisation; }
    public void setShippingPersonalisation(ShippingPersonalisation shippingPersonalisation) { this.shippingPersonalisation = shippingPersonalisation; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the flags through untouched; all writing happens in the helper.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelDeliveryAddress.writeToParcel(this, dest, flags);
    }
}
