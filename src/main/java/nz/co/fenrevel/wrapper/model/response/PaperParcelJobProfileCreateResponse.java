/*
 * Parcels a job profile creation result: a success flag, a description and an integer profile id,
 * followed by the request, error-description and request-error fields. writeToParcel and
 * createFromParcel handle these six values in one matching order. The first three go to the
 * constructor and the last three are set afterwards. Any change to the order on one side must be
 * made on the other.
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
final class PaperParcelJobProfileCreateResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<JobProfileCreateResponse> CREATOR
      = new Parcelable.Creator<JobProfileCreateResponse>() {
    @Override public JobProfileCreateResponse createFromParcel(Parcel source) {
      // A stored 1 reads as true; a 0, as written for false, reads as false.
      boolean success = source.readInt() == 1;
      String description = STRING_ADAPTER.readFromParcel(source);
      // profileId is a primitive int written with no null marker, and it sits between the
      // description and request strings.
      int profileId = source.readInt();
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      JobProfileCreateResponse _instance = new JobProfileCreateResponse(success, description, profileId);
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public JobProfileCreateResponse[] newArray(int size) {
      return new JobProfileCreateResponse[size];
    }
  };

  static void writeToParcel(@NonNull JobProfileCreateResponse value, @NonNull Parcel dest,
      int flags) {
    // Mirrors the read: true is written as 1 and false as 0.
    dest.writeInt(value.getSuccess() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getProfileId());
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
