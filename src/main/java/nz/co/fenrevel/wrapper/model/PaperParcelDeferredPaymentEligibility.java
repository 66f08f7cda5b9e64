/*
 * Converts a DeferredPaymentEligibility to and from a Parcel as two nullable Double bounds,
 * minimum first and then maximum. Both directions use readNullable and writeNullable with the
 * boxed double adapter, so either bound may be null on both sides. The values are passed to the
 * constructor in the order they were read.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelDeferredPaymentEligibility {

  @NonNull
  static final Parcelable.Creator<DeferredPaymentEligibility> CREATOR = new Parcelable.Creator<DeferredPaymentEligibility>() {

    @NonNull
    @Override
    public DeferredPaymentEligibility[] newArray(int size) {
      return new DeferredPaymentEligibility[size];
    }

    @Override
    public DeferredPaymentEligibility createFromParcel(Parcel source) {
      // The minimum is read before the maximum, matching writeToParcel. Reordering only one side
      // would exchange the two bounds; for example, a written minimum of 10.0 and maximum of 500.0
      // would come back as 500.0 and 10.0.
      Double minimumTransactionValue = readNullable(source, DOUBLE_ADAPTER);
      Double maximumTransactionValue = readNullable(source, DOUBLE_ADAPTER);

      return new DeferredPaymentEligibility(
          minimumTransactionValue,
          maximumTransactionValue
      );
    }
  };

  static void writeToParcel(@NonNull DeferredPaymentEligibility value, @NonNull Parcel dest, int flags) {
    writeNullable(value.getMinimumTransactionValue(), dest, flags, DOUBLE_ADAPTER);
    writeNullable(value.getMaximumTransactionValue(), dest, flags, DOUBLE_ADAPTER);
  }
}
