/*
 * Serializes a ViewingTrackerBookingsResponse to a Parcel and restores it. The order on the Parcel
 * is the nullable booking list, the request string, the error description string and then the
 * RequestError. writeToParcel writes them and CREATOR.createFromParcel reads them back in the same
 * order, then fills a new response. Unlike the note and booking-creation parcels, this one has no
 * success flag or description, so its layout cannot be shared with those types.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("deprecation")
final class PaperParcelViewingTrackerBookingsResponse {
  static final TypeAdapter<ViewingTrackerBooking> VIEWING_TRACKER_BOOKING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(nz.co.fenrevel.wrapper.model.ViewingTrackerBooking.CREATOR);

  /**
   * Each booking in the list is handled by the element adapter above, which uses
   * ViewingTrackerBooking.CREATOR.
   */
  static final TypeAdapter<List<ViewingTrackerBooking>> VIEWING_TRACKER_BOOKING_LIST_ADAPTER =
      new ListAdapter<>(VIEWING_TRACKER_BOOKING_PARCELABLE_ADAPTER);

  // No creator given: the error is read and written as a generic Parcelable
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<ViewingTrackerBookingsResponse> CREATOR = new Parcelable.Creator<ViewingTrackerBookingsResponse>() {
    @Override
    public ViewingTrackerBookingsResponse createFromParcel(Parcel parcel) {
      // readNullable first checks whether a list was written at all, matching writeNullable below,
      // so a null list comes back as null.
      List<ViewingTrackerBooking> bookings = Utils.readNullable(parcel, VIEWING_TRACKER_BOOKING_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

      ViewingTrackerBookingsResponse viewingTrackerBookingsResponse = new ViewingTrackerBookingsResponse();
      viewingTrackerBookingsResponse.bookings = bookings;
      viewingTrackerBookingsResponse.setRequest(request);
      viewingTrackerBookingsResponse.setErrorDescription(errorDescription);
      viewingTrackerBookingsResponse.setError(error);

      return viewingTrackerBookingsResponse;
    }

    @Override
    public ViewingTrackerBookingsResponse[] newArray(int size) {
      return new ViewingTrackerBookingsResponse[size];
    }
  };

  static void writeToParcel(ViewingTrackerBookingsResponse object, Parcel dest, int flags) {
    // This order is the contract: the reader expects the list before the two strings and the
    // error.
    Utils.writeNullable(object.bookings, dest, flags, VIEWING_TRACKER_BOOKING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(object.getError(), dest, flags);
  }
}
