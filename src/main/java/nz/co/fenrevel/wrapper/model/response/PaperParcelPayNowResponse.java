/*
 * Converts a PayNowResponse to and from a Parcel. writeToParcel writes eight fields in a fixed
 * order, and createFromParcel reads them back in that order into a new object through setters. The
 * layout is the same as the instant response's but without a purchaseId, so the two layouts cannot
 * be swapped. Nothing in the parcel names a field, so the two method bodies must change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("ConstantConditions")
@Instrumented
final class PaperParcelPayNowResponse {

  static final TypeAdapter<PayNowValidationError> PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER =
        new ParcelableAdapter<PayNowValidationError>(null);

  /**
   * Each validation error in the list is written and read through the element adapter above. It is
   * declared first so it is already set when this line runs.
   */
  static final TypeAdapter<List<PayNowValidationError>> PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER =
        new ListAdapter<PayNowValidationError>(PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER);

  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER =
        new ParcelableAdapter<Listing>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
        new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<PayNowResponse> CREATOR = new Parcelable.Creator<PayNowResponse>() {
    @Override
    public PayNowResponse createFromParcel(Parcel parcel) {
      // Starts with a no-arg instance, then applies each value through its setter in the same
      // order the values were written.
      PayNowResponse object = new PayNowResponse();
      int statusCode_ = parcel.readInt();
      object.setStatusCode(statusCode_);
      // The validation-error list uses the nullable helper pair, as writeNullable does in
      // writeToParcel, so both sides agree on how the list is framed.
      List<PayNowValidationError> validationErrors_ = Utils.readNullable(parcel, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
      object.setValidationErrors(validationErrors_);
      Listing listing_ = LISTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      object.setListing(listing_);
      // success is read back as true only when the stored int is exactly 1, matching the 1 or 0
      // written by writeToParcel.
      boolean success_ = parcel.readInt() == 1;
      object.setSuccess(success_);
      String description_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setDescription(description_);
      String request_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setRequest(request_);
      String errorDescription_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setErrorDescription(errorDescription_);
      RequestError error_ = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      object.setError(error_);
      return object;
    }

    @Override
    public PayNowResponse[] newArray(int size) {
      return new PayNowResponse[size];
    }
  };

  /**
   * Writes statusCode first, then validationErrors, listing, success, description, request,
   * errorDescription and error, the order createFromParcel expects.
   */
  static void writeToParcel(@NonNull PayNowResponse value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getStatusCode());
    Utils.writeNullable(value.getValidationErrors(), dest, flags, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
    LISTING_PARCELABLE_ADAPTER.writeToParcel(value.getListing(), dest, flags);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
