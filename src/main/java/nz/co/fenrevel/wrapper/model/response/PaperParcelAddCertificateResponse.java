/*
 * Serializes AddCertificateResponse to a Parcel and restores it. The certificate id and success
 * flag are written as ints, followed by the description, request and error-description strings and
 * a RequestError. The CREATOR reads the same six values in the same order, then applies them with
 * setters on a fresh instance. Nothing in the stream names the fields, so the read sequence must
 * mirror writeToParcel exactly.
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
final class PaperParcelAddCertificateResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddCertificateResponse> CREATOR = new Parcelable.Creator<AddCertificateResponse>() {
    @Override
    public AddCertificateResponse createFromParcel(Parcel source) {
      int certificateId;
      // Read first because writeToParcel writes the id first. It is a plain int, so any value,
      // including 0 or a negative, passes through unchanged.
      certificateId = source.readInt();
      boolean success;
      // A written true arrives here as 1 and compares equal, giving true, while 0 gives false.
      success = source.readInt() == 1;
      String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      AddCertificateResponse instance = new AddCertificateResponse();
      instance.setCertificateId(certificateId);
      instance.setSuccess(success);
      instance.setDescription(description);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddCertificateResponse[] newArray(int size) {
      // Required by the Parcelable.Creator contract for typed arrays, and every element starts as
      // null.
      return new AddCertificateResponse[size];
    }
  };

  static void writeToParcel(@NonNull AddCertificateResponse target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getCertificateId());
    dest.writeInt((target.isSuccess() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
