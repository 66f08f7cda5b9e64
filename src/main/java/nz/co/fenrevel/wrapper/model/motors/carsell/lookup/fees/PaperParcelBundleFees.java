/*
 * Serialises BundleFees as two nullable lists of CarSellFeeTier, the auction list first and then
 * the classified list, and rebuilds it in the same order. Each list goes through a ListAdapter
 * that wraps a ParcelableAdapter built from CarSellFeeTier.CREATOR, so each tier is parcelled by
 * its own helper.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelBundleFees {

  /**
   * Must be declared before the list adapter below, which wraps it, because static fields are
   * initialised in textual order.
   */
  static final TypeAdapter<CarSellFeeTier> CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(CarSellFeeTier.CREATOR);

  static final TypeAdapter<List<CarSellFeeTier>> CAR_SELL_FEE_TIER_LIST_ADAPTER =
    new ListAdapter<>(CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER);

  @NonNull static final Parcelable.Creator<BundleFees> CREATOR =
    new Parcelable.Creator<BundleFees>() {

      @Override
      public BundleFees createFromParcel(Parcel in) {
        // readNullable consumes the presence marker written by writeNullable, so a null list comes
        // back as null rather than empty.
        List<CarSellFeeTier> forAuction =
            Utils.readNullable(in, CAR_SELL_FEE_TIER_LIST_ADAPTER);
        List<CarSellFeeTier> forClassified =
            Utils.readNullable(in, CAR_SELL_FEE_TIER_LIST_ADAPTER);
        return new BundleFees(forAuction, forClassified);
      }

      @Override
      public BundleFees[] newArray(int size) {
        return new BundleFees[size];
      }
    };

  static void writeToParcel(@NonNull BundleFees value, @NonNull Parcel dest, int flags) {
    Utils
        .writeNullable(value.forAuction, dest, flags, CAR_SELL_FEE_TIER_LIST_ADAPTER);
    Utils
        .writeNullable(value.forClassified, dest, flags, CAR_SELL_FEE_TIER_LIST_ADAPTER);
  }
}
