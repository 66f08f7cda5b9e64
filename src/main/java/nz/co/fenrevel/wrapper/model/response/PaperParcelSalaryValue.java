/*
 * Writes a SalaryValue to an Android Parcel as its label string followed by its int value, and
 * rebuilds it with the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSalaryValue {
  @NonNull
  static final Parcelable.Creator<SalaryValue> CREATOR = new Parcelable.Creator<SalaryValue>() {
    @Override
    public SalaryValue createFromParcel(Parcel source) {
      // The label must be read before the int because writeToParcel writes it first; the reversed
      // order would read string bytes as the value.
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int value = source.readInt();
      SalaryValue object_ = new SalaryValue(label, value);
      return object_;
    }

    @Override
    public SalaryValue[] newArray(int size) {
      return new SalaryValue[size];
    }
  };

  static void writeToParcel(@NonNull SalaryValue value_, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getLabel(), dest, flags);
    dest.writeInt(value_.getValue());
  }
}
