/*
 * Moves a FeeTier's three price values through a Parcel and back. Each one travels as a nullable
 * Double, in a fixed order that both directions share.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFeeTier {
  @NonNull
  static final Parcelable.Creator<FeeTier> CREATOR = new Parcelable.Creator<FeeTier>() {
    @Override
    public FeeTier createFromParcel(Parcel in) {
      // Each boxed Double goes through the nullable helper. A tier written with, say, no fixed fee
      // reads back with null there, not 0.0, and the setters receive that null.
      Double minimumTierPrice = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      Double fixedFee = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      Double percentageFee = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);

      FeeTier feeTier = new FeeTier();
      feeTier.setMinimumTierPrice(minimumTierPrice);
      feeTier.setFixedFee(fixedFee);
      feeTier.setPercentageFee(percentageFee);

      return feeTier;
    }

    @Override
    public FeeTier[] newArray(int size) {
      return new FeeTier[size];
    }
  };

  static void writeToParcel(@NonNull FeeTier target, @NonNull Parcel dest, int flags) {
    // These three writes must keep the same order as the three reads in createFromParcel, because
    // nothing in the Parcel tells the values apart.
    Utils.writeNullable(target.getMinimumTierPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(target.getFixedFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(target.getPercentageFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
