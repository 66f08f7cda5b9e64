/*
 * Extends the shipping response with what a pickup booking needs: pickup addresses and dates, the
 * quoted sold item, packaging types, parcels, a default booking name and previous pickup
 * instructions. Every member is a plain getter or setter that stores and returns values by
 * reference with no null checks. Parcelling goes through PaperParcelQuotesStatusResponse and its
 * CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class QuotesStatusResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * Creator is reached as a member type inherited from Parcelable, since Parcelable is imported
     * but android.os.Parcel is not.
     */
    public static final Creator<QuotesStatusResponse> CREATOR = PaperParcelQuotesStatusResponse.CREATOR;

    private List<DeliveryAddress> pickUpAddresses;
    private List<PickupDate> pickupDates;
    private QuoteSoldItem quoteSoldItem;
    private List<PackagingType> packagingTypes;
    /**
     * Parcel here is the model type nz.co.fenrevel.wrapper.model.Parcel, not android.os.Parcel.
     */
    private List<Parcel> parcels;
    private String defaultBookingName;
    private String previousPickupInstructions;

    public List<DeliveryAddress> getPickUpAddresses() {
        return pickUpAddresses;
    }

    public void setPickUpAddresses(List<DeliveryAddress> pickUpAddresses) {
        this.pickUpAddresses = pickUpAddresses;
    }

    public List<PickupDate> getPickupDates() {
        return pickupDates;
    }

    public void setPickupDates(List<PickupDate> pickupDates) {
        this.pickupDates = pickupDates;
    }

    public QuoteSoldItem getQuoteSoldItem() {
        return quoteSoldItem;
    }

    public void setQuoteSoldItem(QuoteSoldItem quoteSoldItem) {
        this.quoteSoldItem = quoteSoldItem;
    }

    public List<PackagingType> getPackagingTypes() {
        return packagingTypes;
    }

    public void setPackagingTypes(List<PackagingType> packagingTypes) {
        this.packagingTypes = packagingTypes;
    }

    /**
     * Items are the imported model Parcel type. The result is null if the list was never set.
     */
    public List<Parcel> getParcels() {
        return parcels;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    public String getDefaultBookingName() {
        return defaultBookingName;
    }

    public void setDefaultBookingName(String defaultBookingName) {
        this.defaultBookingName = defaultBookingName;
    }

    public String getPreviousPickupInstructions() {
        return previousPickupInstructions;
    }

    public void setPreviousPickupInstructions(String previousPickupInstructions) {
        this.previousPickupInstructions = previousPickupInstructions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parameter spells out android.os.Parcel because the short name Parcel refers to the model
     * type here. With the short name, this method would no longer override
     * Parcelable.writeToParcel.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelQuotesStatusResponse.writeToParcel(this, dest, flags);
    }
}
