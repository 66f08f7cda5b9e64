/*
 * Moves an UpdateEducationResponse through a Parcel using five positional slots: an int success
 * flag, description, request, error description and RequestError. No names are stored, so the two
 * methods stay correct only while they agree on that slot order.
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
final class PaperParcelUpdateEducationResponse {
  // Built once and used by both reading and writing the RequestError slot.
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(
      null);

  @NonNull
  static final Parcelable.Creator<UpdateEducationResponse> CREATOR = new Parcelable.Creator<UpdateEducationResponse>() {
    @Override
    public UpdateEducationResponse createFromParcel(Parcel source) {
      // Reads the int written as isSuccess() ? 1 : 0; 1 gives true, anything else gives false.
      final boolean success = source.readInt() == 1;
      final String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Constructed empty, then populated; the setter order does not matter, only the read order
      // above.
      UpdateEducationResponse target = new UpdateEducationResponse();
      target.setSuccess(success);
      target.setDescription(description);
      target.setRequest(request);
      target.setErrorDescription(errorDescription);
      target.setError(error);
      return target;
    }

    @Override
    public UpdateEducationResponse[] newArray(int size) {
      return new UpdateEducationResponse[size];
    }
  };

  static void writeToParcel(@NonNull UpdateEducationResponse target, @NonNull Parcel dest,
      int flags) {
    // The three string writes that follow pair one for one with the string reads in
    // createFromParcel.
    dest.writeInt(target.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
