/*
 * Converts a DeferredPaymentDetails to and from a Parcel as four positional values: payment
 * provider, number of payments, payment interval and eligibility. createFromParcel reads them in
 * the order writeToParcel writes them and passes them straight to the constructor. The
 * constructor's parameter order therefore has to match as well.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelDeferredPaymentDetails {

  /**
   * The enum adapter is used directly, without readNullable or writeNullable. This differs from
   * the PackageId field in Dealership and the type field in Discount.
   */
  static final TypeAdapter<PaymentProvider> PAYMENT_PROVIDER_ENUM_ADAPTER = new EnumAdapter<>(PaymentProvider.class);
  /**
   * Eligibility is a nested Parcelable, read and written through this adapter in both directions.
   */
  static final TypeAdapter<DeferredPaymentEligibility> DEFERRED_PAYMENT_ELIGIBILITY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<DeferredPaymentDetails> CREATOR = new Parcelable.Creator<DeferredPaymentDetails>() {

    @NonNull
    @Override
    public DeferredPaymentDetails[] newArray(int size) {
      return new DeferredPaymentDetails[size];
    }

    @Override
    public DeferredPaymentDetails createFromParcel(Parcel source) {
      PaymentProvider paymentProvider = PAYMENT_PROVIDER_ENUM_ADAPTER.readFromParcel(source);
      // numberOfPayments is a primitive int read raw, second in sequence, matching dest.writeInt
      // below.
      int numberOfPayments = source.readInt();
      String paymentInterval = STRING_ADAPTER.readFromParcel(source);
      DeferredPaymentEligibility eligibility = DEFERRED_PAYMENT_ELIGIBILITY_PARCELABLE_ADAPTER.readFromParcel(source);

      // Values are handed to the constructor by position rather than through setters. Swapping two
      // arguments of the same type, such as two strings, would compile but misassign them.
      return new DeferredPaymentDetails(
          paymentProvider,
          numberOfPayments,
          paymentInterval,
          eligibility
      );
    }
  };

  static void writeToParcel(@NonNull DeferredPaymentDetails value, @NonNull Parcel dest, int flags) {
    PAYMENT_PROVIDER_ENUM_ADAPTER.writeToParcel(value.getPaymentProvider(), dest, flags);
    dest.writeInt(value.getNumberOfPayments());
    STRING_ADAPTER.writeToParcel(value.getPaymentInterval(), dest, flags);
    DEFERRED_PAYMENT_ELIGIBILITY_PARCELABLE_ADAPTER.writeToParcel(value.getEligibility(), dest, flags);
  }
}
