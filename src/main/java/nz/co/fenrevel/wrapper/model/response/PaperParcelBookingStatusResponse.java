/*
 * Converts a BookingStatusResponse to and from an Android Parcel. It carries a nullable list of
 * model parcels, origin and destination addresses, a seller-supplied-address flag, pickup time,
 * accepted booking, description and status code. writeToParcel and CREATOR walk these fields in
 * the same fixed order, with each nested object handled by its own adapter. Keeping both sequences
 * identical is required, because the parcel is read back purely by position.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PickupTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
/* package */ final class PaperParcelBookingStatusResponse {

  /**
   * The model type is also named Parcel, so it is fully qualified to tell it apart from the
   * imported android.os.Parcel.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.Parcel> PARCEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Wraps the element adapter above, so each model parcel in the list is written and read through
   * it.
   */
  static final TypeAdapter<List<nz.co.fenrevel.wrapper.model.Parcel>> PARCEL_LIST_ADAPTER =
      new ListAdapter<>(PARCEL_PARCELABLE_ADAPTER);

  /**
   * One address adapter handles both the origin and the destination.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<PickupTime> PICKUP_TIME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<AcceptedBooking> ACCEPTED_BOOKING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /* package */ static void writeToParcel(
      @NonNull BookingStatusResponse $this$writeToParcel,
      @NonNull Parcel dest,
      int flags) {
    // The parcel list is nullable. writeNullable records whether it exists before writing the
    // elements.
    Utils.writeNullable($this$writeToParcel.getParcels(), dest, flags, PARCEL_LIST_ADAPTER);
    // The origin is written before the destination. Swapping them here without doing the same in
    // CREATOR would silently exchange the two addresses.
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getOrigin(), dest, flags);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getDestination(), dest,
        flags);
    // The flag is stored as 1 or 0 and read back as true only when the int is 1.
    int tmpIsDeliveryAddressSuppliedBySeller = $this$writeToParcel
        .isDeliveryAddressSuppliedBySeller() ? 1 : 0;
    dest.writeInt(tmpIsDeliveryAddressSuppliedBySeller);
    PICKUP_TIME_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getPickupTime(), dest, flags);
    ACCEPTED_BOOKING_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getAcceptedBooking(),
        dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDescription(), dest, flags);
    // The status code closes the parcel and is read last.
    dest.writeInt($this$writeToParcel.getStatusCode());
  }

  @NonNull
  /* package */ static final Parcelable.Creator<BookingStatusResponse> CREATOR =
      new Parcelable.Creator<BookingStatusResponse>() {
        @Override
        public BookingStatusResponse createFromParcel(Parcel in) {
          // Gives null when the writer marked the list absent; otherwise it gives the rebuilt
          // list.
          List<nz.co.fenrevel.wrapper.model.Parcel> parcels =
              Utils.readNullable(in, PARCEL_LIST_ADAPTER);
          DeliveryAddress origin = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(in);
          // The second address read is the destination, matching the write order.
          DeliveryAddress destination = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(in);
          boolean isDeliveryAddressSuppliedBySeller = in.readInt() == 1;
          PickupTime pickupTime = PICKUP_TIME_PARCELABLE_ADAPTER.readFromParcel(in);
          AcceptedBooking acceptedBooking = ACCEPTED_BOOKING_PARCELABLE_ADAPTER.readFromParcel(in);
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          int statusCode = in.readInt();
          // Every value is read first, then a blank response is filled through setters.
          BookingStatusResponse $this$createFromParcel = new BookingStatusResponse();
          $this$createFromParcel.setParcels(parcels);
          $this$createFromParcel.setOrigin(origin);
          $this$createFromParcel.setDestination(destination);
          $this$createFromParcel.setDeliveryAddressSuppliedBySeller(isDeliveryAddressSuppliedBySeller);
          $this$createFromParcel.setPickupTime(pickupTime);
          $this$createFromParcel.setAcceptedBooking(acceptedBooking);
          $this$createFromParcel.setDescription(description);
          $this$createFromParcel.setStatusCode(statusCode);
          return $this$createFromParcel;
        }

        @Override
        public BookingStatusResponse[] newArray(int size) {
          return new BookingStatusResponse[size];
        }
      };

}
