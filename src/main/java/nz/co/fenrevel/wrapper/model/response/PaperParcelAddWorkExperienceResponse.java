/*
 * Carries AddWorkExperienceResponse across a Parcel. writeToParcel lays down the work-experience
 * id, a success flag as 1 or 0, the description, request and error-description strings and a
 * RequestError. The CREATOR reads those six values back in the same order and sets them on a new
 * instance. Because reads are by position, the two methods must change together.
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
final class PaperParcelAddWorkExperienceResponse {

  /**
   * Kept static so every read and write reuses one adapter for the error object.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<AddWorkExperienceResponse> CREATOR = new Parcelable.Creator<AddWorkExperienceResponse>() {
    @Override
    public AddWorkExperienceResponse createFromParcel(Parcel source) {
      int workExperienceId;
      // This is the first value in the stream, matching the first writeInt in writeToParcel.
      workExperienceId = source.readInt();
      boolean success;
      success = source.readInt() == 1;
      String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request;
      request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription;
      errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error;
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      AddWorkExperienceResponse instance = new AddWorkExperienceResponse();
      instance.setWorkExperienceId(workExperienceId);
      instance.setSuccess(success);
      instance.setDescription(description);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @Override
    public AddWorkExperienceResponse[] newArray(int size) {
      return new AddWorkExperienceResponse[size];
    }
  };

  static void writeToParcel(@NonNull AddWorkExperienceResponse target, @NonNull Parcel dest, int flags) {
    // Both ints are written before the strings, so the reader must take both ints before any
    // string.
    dest.writeInt(target.getWorkExperienceId());
    dest.writeInt((target.isSuccess() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
