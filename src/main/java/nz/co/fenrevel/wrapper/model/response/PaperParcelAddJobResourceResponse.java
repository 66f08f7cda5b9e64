/*
 * Packs AddJobResourceResponse into a Parcel and unpacks it again. The resource id and success
 * flag travel as ints, then the description, request and error-description strings, then a
 * RequestError through a shared adapter. createFromParcel consumes them in exactly that order and
 * copies them onto a new instance with setters, so the two methods form one fixed layout.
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
final class PaperParcelAddJobResourceResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddJobResourceResponse> CREATOR = new Parcelable.Creator<AddJobResourceResponse>() {
    @Override
    public AddJobResourceResponse createFromParcel(Parcel source) {
      int resourceId;
      // The id is written and read as a raw int with no sentinel, so 0 comes back as 0.
      resourceId = source.readInt();
      boolean success;
      success = source.readInt() == 1;
      String description;
      // The three strings are read in the same description, request, error-description order that
      // writeToParcel used. Swapping them would silently mix the texts.
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      AddJobResourceResponse instance = new AddJobResourceResponse();
      instance.setResourceId(resourceId);
      instance.setSuccess(success);
      instance.setDescription(description);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddJobResourceResponse[] newArray(int size) {
      // Part of the Parcelable.Creator contract, it returns an array of the given size whose
      // entries are null.
      return new AddJobResourceResponse[size];
    }
  };

  static void writeToParcel(@NonNull AddJobResourceResponse target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getResourceId());
    dest.writeInt((target.isSuccess() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
