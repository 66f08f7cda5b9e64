/*
 * Converts a PayNowValidationError to and from a Parcel by writing description and then
 * statusCode, and reading them back in that order into a new object through setters; the instance
 * and response classes parcel their lists of these errors through their element adapters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("ConstantConditions")
@Instrumented
final class PaperParcelPayNowValidationError {

  @NonNull
  static final Parcelable.Creator<PayNowValidationError> CREATOR = new Parcelable.Creator<PayNowValidationError>() {
    @Override
    public PayNowValidationError createFromParcel(Parcel parcel) {
      // The object is built empty and filled by setters, so reading statusCode before description
      // would swap their values.
      PayNowValidationError object = new PayNowValidationError();
      String description_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      object.setDescription(description_);
      int statusCode_ = parcel.readInt();
      object.setStatusCode(statusCode_);
      return object;
    }

    @Override
    public PayNowValidationError[] newArray(int size) {
      return new PayNowValidationError[size];
    }
  };

  /**
   * Writes description and then statusCode, the order createFromParcel reads.
   */
  static void writeToParcel(@NonNull PayNowValidationError value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
