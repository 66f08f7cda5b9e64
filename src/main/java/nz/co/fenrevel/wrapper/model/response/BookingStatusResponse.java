/*
 * Describes the state of a shipping booking: the parcels, the origin and destination addresses,
 * whether the seller supplied the delivery address, the pickup time and any accepted booking, plus
 * a status code and description. It does not extend RootModel, and every accessor stores or
 * returns the field as it is.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PickupTime;

/**
 * BookingStatusResponse as the API returns it; parcelled by PaperParcelBookingStatusResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class BookingStatusResponse implements Parcelable {
    public static final Parcelable.Creator<BookingStatusResponse> CREATOR = PaperParcelBookingStatusResponse.CREATOR;

    /**
     * Written with its full name because android.os.Parcel is also used in this file, in
     * writeToParcel, and the qualified form keeps the two Parcel types apart.
     */
    protected List<nz.co.fenrevel.wrapper.model.Parcel> parcels;
    protected DeliveryAddress origin;
    protected DeliveryAddress destination;
    /**
     * Defaults to false when absent, so a response without it reads as the delivery address not
     * coming from the seller.
     */
    protected boolean deliveryAddressSuppliedBySeller;
    protected PickupTime pickupTime;
    /**
     * Null when never set, so callers check before reading it; the same holds for pickupTime and
     * both addresses.
     */
    protected AcceptedBooking acceptedBooking;
    protected String description;
    protected int statusCode;

    public List<nz.co.fenrevel.wrapper.model.Parcel> getParcels() { return parcels; }
    public void setParcels(List<nz.co.fenrevel.wrapper.model.Parcel> parcels) { this.parcels = parcels; }
    public DeliveryAddress getOrigin() { return origin; }
    public void setOrigin(DeliveryAddress origin) { this.origin = origin; }
    public DeliveryAddress getDestination() { return destination; }
    public void setDestination(DeliveryAddress destination) { this.destination = destination; }
    public boolean isDeliveryAddressSuppliedBySeller() { return deliveryAddressSuppliedBySeller; }
    public void setDeliveryAddressSuppliedBySeller(boolean deliveryAddressSuppliedBySeller) { this.deliveryAddressSuppliedBySeller = deliveryAddressSuppliedBySeller; }
    public PickupTime getPickupTime() { return pickupTime; }
    public void setPickupTime(PickupTime pickupTime) { this.pickupTime = pickupTime; }
    public AcceptedBooking getAcceptedBooking() { return acceptedBooking; }
    public void setAcceptedBooking(AcceptedBooking acceptedBooking) { this.acceptedBooking = acceptedBooking; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBookingStatusResponse.writeToParcel(this, dest, flags);
    }
}
