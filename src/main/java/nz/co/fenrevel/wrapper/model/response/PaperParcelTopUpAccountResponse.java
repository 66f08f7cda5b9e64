/*
 * Stores a TopUpAccountResponse in a Parcel and restores it as a double balance, an int success
 * flag, three strings and a RequestError. Each value is written and read at the same position. A
 * field added to the response needs a matching write and read in the same slot of both methods, or
 * every value after it is read from the wrong bytes.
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
final class PaperParcelTopUpAccountResponse {
  // One static adapter instance serves both the read and the write of the error field.
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(
      null);

  @NonNull
  static final Parcelable.Creator<TopUpAccountResponse> CREATOR = new Parcelable.Creator<TopUpAccountResponse>() {
    @Override
    public TopUpAccountResponse createFromParcel(Parcel source) {
      // Read first because writeToParcel writes the balance first; as a double it keeps the full
      // value, so 12.5 written comes back as 12.5.
      final double newAccountBalance = source.readDouble();
      // 1 gives true; any other int read here gives false.
      final boolean success = source.readInt() == 1;
      final String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      TopUpAccountResponse target = new TopUpAccountResponse();
      target.setNewAccountBalance(newAccountBalance);
      target.setSuccess(success);
      target.setDescription(description);
      target.setRequest(request);
      target.setErrorDescription(errorDescription);
      target.setError(error);
      return target;
    }

    @Override
    public TopUpAccountResponse[] newArray(int size) {
      return new TopUpAccountResponse[size];
    }
  };

  static void writeToParcel(@NonNull TopUpAccountResponse target, @NonNull Parcel dest, int flags) {
    dest.writeDouble(target.getNewAccountBalance());
    dest.writeInt(target.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
