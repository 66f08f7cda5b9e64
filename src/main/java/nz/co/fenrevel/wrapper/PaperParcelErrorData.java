/*
 * Implements Parcel serialization for ErrorData by writing name and then value as strings, and
 * reading them back in that same order into a fresh instance.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelErrorData {
  static final @NonNull Parcelable.Creator<ErrorData> CREATOR
      = new Parcelable.Creator<ErrorData>() {
    @Override
    public ErrorData createFromParcel(Parcel source) {
      // Reads must follow the write order in writeToParcel exactly; swapping these two calls would
      // swap name and value on the receiving side.
      String name0 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String value1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ErrorData model = new ErrorData();
      model.name = name0;
      model.value = value1;
      return model;
    }

    @Override
    public ErrorData[] newArray(int size) {
      return new ErrorData[size];
    }
  };

  static void writeToParcel(@NonNull ErrorData model, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(model.name, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(model.value, dest, flags);
  }
}
