/*
 * Converts a SwapTokenResponse to and from a Parcel by writing nine values in a fixed order and
 * reading them back in the same order. The values are four strings for member id, nickname, token
 * and token secret, then a success flag, then description, request, error description and the
 * RequestError. Parcel records hold no field names, so writeToParcel and createFromParcel must
 * always change together.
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
final class PaperParcelSwapTokenResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(
      null);

  @NonNull
  static final Parcelable.Creator<SwapTokenResponse> CREATOR = new Parcelable.Creator<SwapTokenResponse>() {
    @Override
    public SwapTokenResponse createFromParcel(Parcel source) {
      final String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String token = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String tokenSecret = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag travels as an int and only 1 reads as true, so a true written as 1 comes back
      // true while 0 or any other int comes back false.
      final boolean success = source.readInt() == 1;
      final String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Built with the no-argument constructor and filled only after every value has been read, so
      // a failed read part way through returns no half-filled object.
      SwapTokenResponse target = new SwapTokenResponse();
      target.setMemberId(memberId);
      target.setNickname(nickname);
      target.setToken(token);
      target.setTokenSecret(tokenSecret);
      target.setSuccess(success);
      target.setDescription(description);
      target.setRequest(request);
      target.setErrorDescription(errorDescription);
      target.setError(error);
      return target;
    }

    @Override
    public SwapTokenResponse[] newArray(int size) {
      return new SwapTokenResponse[size];
    }
  };

  static void writeToParcel(@NonNull SwapTokenResponse target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMemberId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNickname(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getToken(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTokenSecret(), dest, flags);
    // Writes 1 or 0 at the position where createFromParcel expects the int flag, between the token
    // secret and the description.
    dest.writeInt(target.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
