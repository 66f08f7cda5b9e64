/*
 * Writes a PaymentInterval to an Android Parcel as a description string and two ints, and rebuilds
 * it through its constructor. createFromParcel reads in the same order writeToParcel writes:
 * description, intervalType, intervalsPerPayment.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPaymentInterval {
  @NonNull
  static final Parcelable.Creator<PaymentInterval> CREATOR = new Parcelable.Creator<PaymentInterval>() {
    @Override
    public PaymentInterval createFromParcel(android.os.Parcel source) {
      // The string adapter is called directly, with no readNullable flag, unlike the nullable
      // wrappers used for lists elsewhere.
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int intervalType = source.readInt();
      int intervalsPerPayment = source.readInt();
      return new PaymentInterval(description, intervalType, intervalsPerPayment);
    }

    @Override
    public PaymentInterval[] newArray(int size) {
      return new PaymentInterval[size];
    }
  };

  static void writeToParcel(
      @NonNull PaymentInterval value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, parcelableFlags);
    dest.writeInt(value.getIntervalType());
    dest.writeInt(value.getIntervalsPerPayment());
  }

}
