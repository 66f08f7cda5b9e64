/*
 * Turns a PayNowInstantResponse into a flat sequence of Parcel values and back again.
 * writeToParcel writes nine fields in a fixed order. The CREATOR's createFromParcel reads them
 * back in that same order into a new object through its setters. Nothing in the parcel labels a
 * field, so a field added, removed or moved on one side must change the same way on the other, or
 * every later read gets the wrong value. Both directions share the static adapters, which are
 * built once when the class loads.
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
final class PaperParcelPayNowInstantResponse {

  static final TypeAdapter<PayNowValidationError> PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER =
        new ParcelableAdapter<PayNowValidationError>(null);

  /**
   * Writes and reads each list element through the element adapter above. That field is declared
   * first so it is already set when this initializer runs; reversing the two declarations would
   * hand null to the list adapter.
   */
  static final TypeAdapter<List<PayNowValidationError>> PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER =
        new ListAdapter<PayNowValidationError>(PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER);

  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER =
        new ParcelableAdapter<Listing>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
        new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<PayNowInstantResponse> CREATOR = new Parcelable.Creator<PayNowInstantResponse>() {
    @Override
    public PayNowInstantResponse createFromParcel(Parcel parcel) {
      // The object is built with its no-arg constructor and then filled through setters, so it is
      // complete only once every read below has run.
      PayNowInstantResponse object = new PayNowInstantResponse();
      String purchaseId_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setPurchaseId(purchaseId_);
      int statusCode_ = parcel.readInt();
      object.setStatusCode(statusCode_);
      // The list is read with the nullable helper to match the writeNullable call in
      // writeToParcel; both sides must use the same helper for the parcel to line up.
      List<PayNowValidationError> validationErrors_ = Utils.readNullable(parcel, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
      object.setValidationErrors(validationErrors_);
      Listing listing_ = LISTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      object.setListing(listing_);
      // Booleans travel as ints. true is written as 1, and on reading only 1 counts as true, so 0
      // or any other int gives false.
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
    public PayNowInstantResponse[] newArray(int size) {
      return new PayNowInstantResponse[size];
    }
  };

  /**
   * Writes in exactly the order createFromParcel reads: purchaseId, statusCode, validationErrors,
   * listing, success, description, request, errorDescription, error.
   */
  static void writeToParcel(@NonNull PayNowInstantResponse value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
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
