/*
 * Holds one dealership record: contact and location strings, a billing type number, phone numbers,
 * dealer staff, showroom, display options, settings, services, package id and media. Every member
 * is a plain getter or setter with no checks, so any value, including null, is stored as given.
 * Writing and reading a parcel both go through the PaperParcelDealership helper. Data goes out
 * through writeToParcel and comes back in through the CREATOR field, so both directions use the
 * same helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages;
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo;
import nz.co.fenrevel.wrapper.model.response.DealerService;

/**
 * Dealership as the API returns it; parcelled by PaperParcelDealership, which reads and writes these fields in its own order.
 */
@Instrumented
public class Dealership implements Parcelable {
    /**
     * Android looks up a static field with exactly this name to rebuild the object from a parcel.
     * Pointing it at the helper's creator means unparcelling reads the same field layout that
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<Dealership> CREATOR = PaperParcelDealership.CREATOR;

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
     * A primitive, so an instance that was never filled from a response or set holds 0 rather than
     * null.
     */
    protected int billingType;
    /**
     * The list getters below hand back the stored reference, not a copy, so adding to or clearing
     * a returned list changes this dealership itself.
     */
    protected List<String> phoneNumbers;
    protected List<Dealer> dealers;
    protected Showroom showroom;
    protected String product;
    protected String aboutUs;
    protected List<DealershipRenderOptions> renderOptions;
    protected List<DealershipSetting> settings;
    protected List<DealerService> dealerServices;
    protected PackageId packageId;
    protected DealerVideo video;
    protected DealerBannerImages bannerImages;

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
    public List<String> getPhoneNumbers() { return phoneNumbers; }
    public void setPhoneNumbers(List<String> phoneNumbers) { this.phoneNumbers = phoneNumbers; }
    public List<Dealer> getDealers() { return dealers; }
    public void setDealers(List<Dealer> dealers) { this.dealers = dealers; }
    public Showroom getShowroom() { return showroom; }
    public void setShowroom(Showroom showroom) { this.showroom = showroom; }
    public String getProduct() { return product; }
    public void setProduct(String product) { this.product = product; }
    public String getAboutUs() { return aboutUs; }
    public void setAboutUs(String aboutUs) { this.aboutUs = aboutUs; }
    public List<DealershipRenderOptions> getRenderOptions() { return renderOptions; }
    public void setRenderOptions(List<DealershipRenderOptions> renderOptions) { this.renderOptions = renderOptions; }
    public List<DealershipSetting> getSettings() { return settings; }
    public void setSettings(List<DealershipSetting> settings) { this.settings = settings; }
    public List<DealerService> getDealerServices() { return dealerServices; }
    public void setDealerServices(List<DealerService> dealerServices) { this.dealerServices = dealerServices; }
    public PackageId getPackageId() { return packageId; }
    public void setPackageId(PackageId packageId) { this.packageId = packageId; }
    public DealerVideo getVideo() { return video; }
    public void setVideo(DealerVideo video) { this.video = video; }
    public DealerBannerImages getBannerImages() { return bannerImages; }
    public void setBannerImages(DealerBannerImages bannerImages) { this.bannerImages = bannerImages; }

    /**
     * Returns 0 under the Parcelable contract, declaring that the flattened object carries no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands this object, the target parcel and the caller's flags to the helper unchanged, so
     * anything in flags is handled there, not here.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelDealership.writeToParcel(this, dest, flags);
    }
}
