/*
 * Round-trips AddEducationResponse through an Android Parcel. writeToParcel writes the education
 * id, the success flag as 1 or 0, three strings and a RequestError. The CREATOR pulls those values
 * back in the identical order and passes each to the matching setter on a new instance. A change
 * to one method's field order must be repeated in the other, or values land in the wrong fields.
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
final class PaperParcelAddEducationResponse {

  /**
   * One static adapter is shared by both directions, so the error's encoding cannot drift between
   * them.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddEducationResponse> CREATOR = new Parcelable.Creator<AddEducationResponse>() {
    @Override
    public AddEducationResponse createFromParcel(Parcel source) {
      int educationId;
      educationId = source.readInt();
      boolean success;
      // Any int other than 1 reads as false, so a stored 0 restores success as false.
      success = source.readInt() == 1;
      String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The instance is built with the no-argument constructor only after every field is decoded,
      // and then it is filled by the setters.
      AddEducationResponse instance = new AddEducationResponse();
      instance.setEducationId(educationId);
      instance.setSuccess(success);
      instance.setDescription(description);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddEducationResponse[] newArray(int size) {
      return new AddEducationResponse[size];
    }
  };

  static void writeToParcel(@NonNull AddEducationResponse target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getEducationId());
    dest.writeInt((target.isSuccess() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
