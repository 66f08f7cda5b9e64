/*
 * Parcel serializer for AcceptedQuote covering nine fields. Price, tax, currency, delivery method,
 * ETA range and guarantee follow the same order as in the booking serializer, followed by a plain
 * int carrier id. An empty instance is filled by setters in exactly the order writeToParcel
 * writes, so changing one side alone misaligns every later value.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelAcceptedQuote {

  @NonNull static final Parcelable.Creator<AcceptedQuote> CREATOR = new Parcelable.Creator<AcceptedQuote>() {
    @Override
    public AcceptedQuote createFromParcel(Parcel parcel) {
      // For a guaranteed quote with ETA 2 to 5, writeToParcel emits the ints 2, 5 and 1. The reads
      // here give back minimumETA 2, maximumETA 5 and isGuaranteed true.
      AcceptedQuote value = new AcceptedQuote();
      value.setTotalPrice(parcel.readFloat());
      value.setBasePrice(parcel.readFloat());
      value.setTax(parcel.readFloat());
      value.setCurrency(parcel.readInt());
      value.setDeliveryMethod(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
      value.setMinimumETA(parcel.readInt());
      value.setMaximumETA(parcel.readInt());
      value.setIsGuaranteed(parcel.readInt() == 1);
      value.setCarrierId(parcel.readInt());
      return value;
    }

    @Override
    public AcceptedQuote[] newArray(int size) {
      return new AcceptedQuote[size];
    }
  };

  static void writeToParcel(@NonNull AcceptedQuote value, @NonNull Parcel dest, int flags) {
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getBasePrice());
    dest.writeFloat(value.getTax());
    dest.writeInt(value.getCurrency());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryMethod(), dest, flags);
    dest.writeInt(value.getMinimumETA());
    dest.writeInt(value.getMaximumETA());
    dest.writeInt(value.isGuaranteed() ? 1 : 0);
    // The carrier travels as a single int id, so unlike AcceptedBooking no nested Parcelable
    // adapter is needed.
    dest.writeInt(value.getCarrierId());
  }
}
