/*
 * Converts a CreateViewingTrackerBookingOrEnquiryResponse to and from a Parcel. writeToParcel
 * writes, in order, the nullable list of validation errors, the success flag as an int, the
 * description, request and error description strings, and the RequestError.
 * CREATOR.createFromParcel reads them in exactly that order and then applies them to a newly built
 * response. Both methods must keep the same sequence, because a Parcel is read by position and any
 * shift would feed one field's bytes into another.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerValidationError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("deprecation")
final class PaperParcelCreateViewingTrackerBookingOrEnquiryResponse {
  static final TypeAdapter<ViewingTrackerValidationError> VIEWING_TRACKER_VALIDATION_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(nz.co.fenrevel.wrapper.model.ViewingTrackerValidationError.CREATOR);

  /**
   * Wraps the per-item adapter, so each validation error in the list goes through
   * ViewingTrackerValidationError.CREATOR.
   */
  static final TypeAdapter<List<ViewingTrackerValidationError>> VIEWING_TRACKER_VALIDATION_ERROR_LIST_ADAPTER =
      new ListAdapter<>(VIEWING_TRACKER_VALIDATION_ERROR_PARCELABLE_ADAPTER);

  // No creator given: the error is read and written as a generic Parcelable
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<CreateViewingTrackerBookingOrEnquiryResponse> CREATOR = new Parcelable.Creator<CreateViewingTrackerBookingOrEnquiryResponse>() {
    @Override
    public CreateViewingTrackerBookingOrEnquiryResponse createFromParcel(Parcel parcel) {
      List<ViewingTrackerValidationError> validationErrors = Utils.readNullable(parcel, VIEWING_TRACKER_VALIDATION_ERROR_LIST_ADAPTER);
      // The flag travels as an int; only 1 reads back as true, so 0 or any other value gives
      // false.
      boolean success = parcel.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

      CreateViewingTrackerBookingOrEnquiryResponse createViewingTrackerBookingOrEnquiryResponse = new CreateViewingTrackerBookingOrEnquiryResponse();
      createViewingTrackerBookingOrEnquiryResponse.validationErrors = validationErrors;
      createViewingTrackerBookingOrEnquiryResponse.setSuccess(success);
      createViewingTrackerBookingOrEnquiryResponse.setDescription(description);
      createViewingTrackerBookingOrEnquiryResponse.setRequest(request);
      createViewingTrackerBookingOrEnquiryResponse.setErrorDescription(errorDescription);
      createViewingTrackerBookingOrEnquiryResponse.setError(error);

      return createViewingTrackerBookingOrEnquiryResponse;
    }

    @Override
    public CreateViewingTrackerBookingOrEnquiryResponse[] newArray(int size) {
      return new CreateViewingTrackerBookingOrEnquiryResponse[size];
    }
  };

  static void writeToParcel(CreateViewingTrackerBookingOrEnquiryResponse object, Parcel dest, int flags) {
    // A null list is recorded as null rather than skipped, which keeps the reader's readNullable
    // in step with the values that follow.
    Utils.writeNullable(object.validationErrors, dest, flags, VIEWING_TRACKER_VALIDATION_ERROR_LIST_ADAPTER);
    // Writes 1 for true and 0 for false, to match the readInt() == 1 check in createFromParcel.
    dest.writeInt(object.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(object.getError(), dest, flags);
  }
}
