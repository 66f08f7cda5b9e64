/*
 * Converts AdDataSharingPreferencesResponse to and from an Android Parcel so it can cross
 * component boundaries. writeToParcel writes, in a fixed sequence, two booleans as ints, three
 * strings and a RequestError. The CREATOR reads them back in that same sequence and fills a new
 * instance through its setters. Both halves share the adapters held in static fields, so a field
 * added to one must be added at the same position in the other.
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
final class PaperParcelAdDataSharingPreferencesResponse {

  /**
   * Shared by the read and write paths so the error is encoded and decoded the same way.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AdDataSharingPreferencesResponse> CREATOR = new Parcelable.Creator<AdDataSharingPreferencesResponse>() {
    @Override
    public AdDataSharingPreferencesResponse createFromParcel(Parcel source) {
      boolean optedInByDefault;
      // Only the value 1 counts as true, and writeToParcel emits 1 for true and 0 for false. So a
      // true value is written as 1, readInt returns 1, and the comparison gives true again.
      optedInByDefault = source.readInt() == 1;
      boolean allowDataSharing;
      allowDataSharing = source.readInt() == 1;
      String token;
      token = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      AdDataSharingPreferencesResponse instance = new AdDataSharingPreferencesResponse();
      instance.setOptedInByDefault(optedInByDefault);
      instance.setAllowDataSharing(allowDataSharing);
      instance.setToken(token);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AdDataSharingPreferencesResponse[] newArray(int size) {
      return new AdDataSharingPreferencesResponse[size];
    }
  };

  static void writeToParcel(@NonNull AdDataSharingPreferencesResponse target, @NonNull Parcel dest, int flags) {
    dest.writeInt((target.optedInByDefault() ? 1 : 0));
    dest.writeInt((target.allowDataSharing() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getToken(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
