/*
 * Converts an hourly rate value, a label and an int, to and from a Parcel: writeToParcel writes
 * the label and then the value, and CREATOR reads them in that order and passes both to the
 * constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelHourlyRateValue {
  @NonNull
  static final Parcelable.Creator<HourlyRateValue> CREATOR
      = new Parcelable.Creator<HourlyRateValue>() {
    @Override public HourlyRateValue createFromParcel(Parcel source) {
      String label = STRING_ADAPTER.readFromParcel(source);
      // A plain int read; it must come after the label, just as writeToParcel writes it.
      int value = source.readInt();
      return new HourlyRateValue(label, value);
    }

    @Override public HourlyRateValue[] newArray(int size) {
      return new HourlyRateValue[size];
    }
  };

  static void writeToParcel(@NonNull HourlyRateValue value, @NonNull Parcel dest,
      int flags) {
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    dest.writeInt(value.getValue());
  }
}
