/*
 * Converts a StatusResponse to and from an Android Parcel. writeToParcel writes the status string,
 * the success flag as an int, the description, request and error-description strings, and the
 * RequestError. createFromParcel reads the same sequence in the same order and applies it through
 * setters to a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelStatusResponse {
  static final TypeAdapter<RequestError>  REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<StatusResponse> CREATOR =
      new Parcelable.Creator<StatusResponse>() {
          @Override
          public StatusResponse createFromParcel(Parcel parcel) {
            String status = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // success is stored as 1 or 0, and only an exact 1 reads back as true.
            boolean success = parcel.readInt() == 1;
            String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

            StatusResponse value = new StatusResponse();
            value.setStatus(status);
            value.setSuccess(success);
            value.setDescription(description);
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);

            return value;
          }

          @Override
          public StatusResponse[] newArray(int size) {
            // This returns an array of the requested length with all entries null, per the Creator
            // contract.
            return new StatusResponse[size];
          }
        };

  /**
   * This order must stay aligned with createFromParcel. For example, status is written first, so
   * the first string read back is the status.
   */
  static void writeToParcel(@NonNull StatusResponse value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStatus(), parcel, flags);
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
