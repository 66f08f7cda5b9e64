/*
 * Turns an AvailableViewingTimesResponse into Parcel data and back. writeToParcel writes four
 * values in a fixed order: the nullable list of viewing times, the request string, the error
 * description string and the RequestError. CREATOR.createFromParcel reads them in that same order
 * and copies them onto a new response. A Parcel has no field names, so a change to the order in
 * one method must also be made in the other. Both directions share the static adapters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("deprecation")
final class PaperParcelAvailableViewingTimesResponse {
  static final TypeAdapter<ViewingTrackerViewingTime> VIEWING_TRACKER_VIEWING_TIME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime.CREATOR);

  /**
   * Reuses the element adapter, so each list entry is read and written through
   * ViewingTrackerViewingTime.CREATOR.
   */
  static final TypeAdapter<List<ViewingTrackerViewingTime>> VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER =
      new ListAdapter<>(VIEWING_TRACKER_VIEWING_TIME_PARCELABLE_ADAPTER);

  // No creator given: the error is read and written as a generic Parcelable
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AvailableViewingTimesResponse> CREATOR = new Parcelable.Creator<AvailableViewingTimesResponse>() {
    @Override
    public AvailableViewingTimesResponse createFromParcel(Parcel parcel) {
      // readNullable pairs with writeNullable in writeToParcel, so a null list comes back as null
      // rather than as an empty list.
      List<ViewingTrackerViewingTime> availableViewingTimes = Utils.readNullable(parcel, VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

      // Built with the no-argument constructor and filled in afterwards: the list goes straight
      // into its field and the rest goes through setters.
      AvailableViewingTimesResponse availableViewingTimesResponse = new AvailableViewingTimesResponse();
      availableViewingTimesResponse.availableViewingTimes = availableViewingTimes;
      availableViewingTimesResponse.setRequest(request);
      availableViewingTimesResponse.setErrorDescription(errorDescription);
      availableViewingTimesResponse.setError(error);

      return availableViewingTimesResponse;
    }

    @Override
    public AvailableViewingTimesResponse[] newArray(int size) {
      // Required by the Creator contract; the new array holds only nulls.
      return new AvailableViewingTimesResponse[size];
    }
  };

  static void writeToParcel(AvailableViewingTimesResponse object, Parcel dest, int flags) {
    Utils.writeNullable(object.availableViewingTimes, dest, flags, VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(object.getError(), dest, flags);
  }
}
