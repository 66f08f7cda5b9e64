/*
 * Converts a RefundDetails to Parcel data and back: writeToParcel writes the amount as a double
 * and then the destination string. CREATOR reads them in that same order and passes both to the
 * two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelRefundDetails {

  @NonNull
  static final Creator<RefundDetails> CREATOR = new Creator<RefundDetails>() {
    @Override
    public RefundDetails createFromParcel(Parcel source) {
      // The double has to be read before the string because the Parcel holds no field names, only
      // this order.
      double amount = source.readDouble();
      String destination = STRING_ADAPTER.readFromParcel(source);
      return new RefundDetails(amount, destination);
    }

    @Override
    public RefundDetails[] newArray(int size) {
      return new RefundDetails[size];
    }
  };

  static void writeToParcel(@NonNull RefundDetails target, @NonNull Parcel dest, int flags) {
    dest.writeDouble(target.getAmount());
    STRING_ADAPTER.writeToParcel(target.getDestination(), dest, flags);
  }
}
