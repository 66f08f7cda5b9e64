/*
 * Flattens a Quote into a Parcel as twelve values: prices, tax, currency code, delivery method,
 * ETA range, three flags, the carrier and a top-up amount. It rebuilds a Quote from a no-argument
 * instance plus setters. Both the sequence and the primitive widths must match on the two sides.
 * Prices and tax are floats while the top-up amount is a double, and reading one width in place of
 * the other would misalign every later value.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelQuote {
  /**
   * The nested Carrier is written and read through this parcelable adapter. It sits between the
   * account-booking flag and the print-label flag.
   */
  static final TypeAdapter<Carrier> CARRIER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<Quote> CREATOR = new Parcelable.Creator<Quote>() {
    @Override
    public Quote createFromParcel(Parcel source) {
      float totalPrice = source.readFloat();
      float basePrice = source.readFloat();
      float tax = source.readFloat();
      // Currency is stored as a plain int, not as an enum or a string.
      int currency = source.readInt();
      String deliveryMethod = STRING_ADAPTER.readFromParcel(source);
      int minimumETA = source.readInt();
      int maximumETA = source.readInt();
      // Each boolean is an int of 1 or 0. Two flags are read here, before the carrier, and the
      // third is read after it.
      boolean isGuaranteed = source.readInt() == 1;
      boolean canBookWithAccount = source.readInt() == 1;
      Carrier carrier = CARRIER_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean requiresSellerToPrintLabel = source.readInt() == 1;
      double minimumTopUpAmount = source.readDouble();
      Quote value = new Quote();
      value.setTotalPrice(totalPrice);
      value.setBasePrice(basePrice);
      value.setTax(tax);
      value.setCurrency(currency);
      value.setDeliveryMethod(deliveryMethod);
      value.setMinimumETA(minimumETA);
      value.setMaximumETA(maximumETA);
      value.setIsGuaranteed(isGuaranteed);
      value.setCanBookWithAccount(canBookWithAccount);
      value.setCarrier(carrier);
      value.setRequiresSellerToPrintLabel(requiresSellerToPrintLabel);
      value.setMinimumTopUpAmount(minimumTopUpAmount );
      return value;
    }

    @Override
    public Quote[] newArray(int size) {
      return new Quote[size];
    }
  };

  /**
   * Mirror of createFromParcel. The carrier sits between the second and third flag, so moving it
   * on one side alone breaks the other.
   */
  static void writeToParcel(@NonNull Quote value, @NonNull Parcel dest, int flags) {
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getBasePrice());
    dest.writeFloat(value.getTax());
    dest.writeInt(value.getCurrency());
    STRING_ADAPTER.writeToParcel(value.getDeliveryMethod(), dest, flags);
    dest.writeInt(value.getMinimumETA());
    dest.writeInt(value.getMaximumETA());
    dest.writeInt(value.isGuaranteed() ? 1 : 0);
    dest.writeInt(value.canBookWithAccount() ? 1 : 0);
    CARRIER_PARCELABLE_ADAPTER.writeToParcel(value.getCarrier(), dest, flags);
    dest.writeInt(value.requiresSellerToPrintLabel() ? 1 : 0);
    dest.writeDouble(value.getMinimumTopUpAmount());
  }
}
