/*
 * Flattens an UpdateCertificateResponse into a Parcel and rebuilds it using the layout of success
 * flag, description, request, error description, then RequestError. The CREATOR reads in exactly
 * the order writeToParcel writes. It fills a new object through setters only after all five values
 * are read.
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

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@Instrumented
final class PaperParcelUpdateCertificateResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(
      null);

  @NonNull
  static final Parcelable.Creator<UpdateCertificateResponse> CREATOR = new Parcelable.Creator<UpdateCertificateResponse>() {
    @Override
    public UpdateCertificateResponse createFromParcel(Parcel source) {
      // The flag comes from an int compared with 1, so the written values 1 and 0 map back to true
      // and false.
      final boolean success = source.readInt() == 1;
      final String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The order of the setters is free; only the read order above has to match the write order.
      UpdateCertificateResponse target = new UpdateCertificateResponse();
      target.setSuccess(success);
      target.setDescription(description);
      target.setRequest(request);
      target.setErrorDescription(errorDescription);
      target.setError(error);
      return target;
    }

    @Override
    public UpdateCertificateResponse[] newArray(int size) {
      return new UpdateCertificateResponse[size];
    }
  };

  static void writeToParcel(@NonNull UpdateCertificateResponse target, @NonNull Parcel dest,
      int flags) {
    // Must stay the first write, because createFromParcel reads the success int before any string.
    dest.writeInt(target.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    // The error comes last in both methods, so the earlier slots keep their positions as long as
    // both sides agree on what follows.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
