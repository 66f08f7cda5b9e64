/*
 * Parcels a response that carries only a success flag and a description besides the shared
 * request, error-description and request-error fields. writeToParcel writes the five values in
 * that order, and createFromParcel reads them back in the same order onto an empty instance
 * through setters. The field order is the whole format, so both halves must change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelParcelableGenericResponse {
  /**
   * Encodes the request error the same way on both paths, and it is built with no creator of its
   * own.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<ParcelableGenericResponse> CREATOR
      = new Parcelable.Creator<ParcelableGenericResponse>() {
    @Override public ParcelableGenericResponse createFromParcel(Parcel source) {
      // A stored 1 reads as true; a 0, as written for false, reads as false.
      boolean _success = source.readInt() == 1;
      String description = STRING_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ParcelableGenericResponse _instance = new ParcelableGenericResponse();
      _instance.setSuccess(_success);
      _instance.setDescription(description);
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public ParcelableGenericResponse[] newArray(int size) {
      return new ParcelableGenericResponse[size];
    }
  };

  static void writeToParcel(@NonNull ParcelableGenericResponse value, @NonNull Parcel dest,
      int flags) {
    // Written first because createFromParcel reads the flag before any string.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
