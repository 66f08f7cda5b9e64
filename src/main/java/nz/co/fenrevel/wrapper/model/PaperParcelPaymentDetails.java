/*
 * Writes a PaymentDetails to an Android Parcel and reads it back, in the order: pending flag,
 * type, amount, fee, refund list. createFromParcel passes the five values straight to the
 * PaymentDetails constructor, in read order, instead of using setters. Both methods share the
 * refund adapters, so list elements are encoded the same way in each direction.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPaymentDetails {
  /**
   * Element adapter for RefundDetails, built with a null creator and used only through the list
   * adapter below.
   */
  static final TypeAdapter<RefundDetails> REFUND_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<RefundDetails>> REFUND_DETAILS_LIST_ADAPTER =
      new ListAdapter<>(REFUND_DETAILS_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
    @Override
    public PaymentDetails createFromParcel(android.os.Parcel source) {
      // A true flag is stored as 1 and false as 0, and only 1 reads back as true.
      boolean isPaymentPending = source.readInt() == 1;
      int paymentType = source.readInt();
      // Doubles take a double-sized slot, so writeDouble must pair with readDouble. A readInt here
      // would misalign the refund list that follows.
      double paymentAmount = source.readDouble();
      double paymentMethodFee = source.readDouble();
      // A null refund list is written as a 0 flag and read back as null, not as an empty list.
      List<RefundDetails> refundCollection = Utils.readNullable(source, REFUND_DETAILS_LIST_ADAPTER);
      return new PaymentDetails(isPaymentPending, paymentType, paymentAmount, paymentMethodFee, refundCollection);
    }

    @Override
    public PaymentDetails[] newArray(int size) {
      return new PaymentDetails[size];
    }
  };

  static void writeToParcel(
      @NonNull PaymentDetails value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeInt(value.isPaymentPending() ? 1 : 0);
    dest.writeInt(value.getPaymentType());
    dest.writeDouble(value.getPaymentAmount());
    dest.writeDouble(value.getPaymentMethodFee());
    Utils.writeNullable(value.getRefundCollection(), dest, parcelableFlags, REFUND_DETAILS_LIST_ADAPTER);
  }

}
