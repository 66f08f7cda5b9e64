/*
 * Writes a LoyaltyProduct into a Parcel and rebuilds it. writeToParcel emits id, description,
 * price, payment interval and benefits, and CREATOR.createFromParcel reads them in that order.
 * Unlike the setter-based models, the product is built through its five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelLoyaltyProduct {

  static final TypeAdapter<PaymentInterval> PAYMENT_INTERVAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PaymentInterval>(null);

  static final TypeAdapter<LoyaltyBenefit> LOYALTY_BENEFIT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<LoyaltyBenefit>(null);

  /**
   * Builds on the single-benefit adapter above, so every benefit in the list is written with
   * LoyaltyBenefit's own Parcelable code.
   */
  static final TypeAdapter<List<LoyaltyBenefit>> LOYALTY_BENEFIT_LIST_ADAPTER =
      new ListAdapter<LoyaltyBenefit>(LOYALTY_BENEFIT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<LoyaltyProduct> CREATOR
      = new Parcelable.Creator<LoyaltyProduct>() {
    @Override
    public LoyaltyProduct createFromParcel(android.os.Parcel source) {
      int id = source.readInt();
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double price = source.readDouble();
      PaymentInterval paymentInterval = PAYMENT_INTERVAL_PARCELABLE_ADAPTER.readFromParcel(source);
      List<LoyaltyBenefit> benefits = Utils.readNullable(source, LOYALTY_BENEFIT_LIST_ADAPTER);

      // Every value is read before construction because the Parcel can only be consumed forward.
      // The benefits list may be null here, since it passed through readNullable.
      return new LoyaltyProduct(id, description, price, paymentInterval, benefits);
    }

    @Override
    public LoyaltyProduct[] newArray(int size) {
      return new LoyaltyProduct[size];
    }
  };

  static void writeToParcel(@NonNull LoyaltyProduct value, @NonNull android.os.Parcel dest,
      int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeDouble(value.getPrice());
    PAYMENT_INTERVAL_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentInterval(), dest, flags);
    // Null benefits are written as absent and restored as null by the matching readNullable.
    Utils.writeNullable(value.getBenefits(), dest, flags, LOYALTY_BENEFIT_LIST_ADAPTER);
  }
}
