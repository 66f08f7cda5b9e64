/*
 * Serialises CarSellFeeTier as start price, nullable end price and fee, in that order, and
 * rebuilds it from the same sequence.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCarSellFeeTier {

  @NonNull static final Parcelable.Creator<CarSellFeeTier> CREATOR =
    new Parcelable.Creator<CarSellFeeTier>() {

      @Override
      public CarSellFeeTier createFromParcel(Parcel in) {
        double fromPrice = in.readDouble();
        // The end price is preceded by a presence marker, so the layout is not three plain
        // doubles; reading it with readDouble would shift the fee that follows.
        Double toPriceExclusive = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
        double fee = in.readDouble();
        return new CarSellFeeTier(fromPrice, toPriceExclusive, fee);
      }

      @Override
      public CarSellFeeTier[] newArray(int size) {
        return new CarSellFeeTier[size];
      }
    };

  static void writeToParcel(@NonNull CarSellFeeTier value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.fromPrice);
    Utils.writeNullable(value.toPriceExclusive, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    dest.writeDouble(value.fee);
  }
}
