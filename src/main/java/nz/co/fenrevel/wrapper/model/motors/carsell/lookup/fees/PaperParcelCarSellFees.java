/*
 * Serialises CarSellFees field by field in a fixed order: feature fees, auction fees, classified
 * tiers, bundles, bundle duration and annotation, then reads them back in that same order. Nested
 * objects go through ParcelableAdapter instances built from each child's CREATOR, and lists go
 * through ListAdapter wrappers. The whole fee tree, down to each FeatureBundle and its tiers,
 * therefore travels in one parcel.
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
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCarSellFees {

  static final TypeAdapter<ListingFeatureFees> LISTING_FEATURE_FEES_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(ListingFeatureFees.CREATOR);

  static final TypeAdapter<AuctionFees> AUCTION_FEES_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(AuctionFees.CREATOR);

  static final TypeAdapter<CarSellFeeTier> CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(CarSellFeeTier.CREATOR);

  /**
   * Built from the tier adapter above; PaperParcelBundleFees sets up the same pairing with its own
   * instances.
   */
  static final TypeAdapter<List<CarSellFeeTier>> CAR_SELL_FEE_TIER_LIST_ADAPTER =
    new ListAdapter<>(CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER);

  static final TypeAdapter<FeatureBundle> FEATURE_BUNDLE_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(FeatureBundle.CREATOR);

  static final TypeAdapter<List<FeatureBundle>> FEATURE_BUNDLE_LIST_ADAPTER =
    new ListAdapter<>(FEATURE_BUNDLE_PARCELABLE_ADAPTER);

  @NonNull static final Parcelable.Creator<CarSellFees> CREATOR =
    new Parcelable.Creator<CarSellFees>() {

      @Override
      public CarSellFees createFromParcel(Parcel in) {
        // features and auction are read without a null marker, matching writeToParcel, which
        // writes them directly instead of through writeNullable.
        ListingFeatureFees features = LISTING_FEATURE_FEES_PARCELABLE_ADAPTER.readFromParcel(in);
        AuctionFees auction = AUCTION_FEES_PARCELABLE_ADAPTER.readFromParcel(in);
        List<CarSellFeeTier> classified =
            Utils.readNullable(in, CAR_SELL_FEE_TIER_LIST_ADAPTER);
        List<FeatureBundle> bundles = Utils.readNullable(in, FEATURE_BUNDLE_LIST_ADAPTER);
        // The duration sits between the bundle list and the annotation; moving only the write or
        // only the read misaligns every value after it.
        int bundlesDurationInDays = in.readInt();
        String annotation = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
        return new CarSellFees(features, auction, classified, bundles, bundlesDurationInDays, annotation);
      }

      @Override
      public CarSellFees[] newArray(int size) {
        return new CarSellFees[size];
      }
    };

  static void writeToParcel(@NonNull CarSellFees value, @NonNull Parcel dest, int flags) {
    LISTING_FEATURE_FEES_PARCELABLE_ADAPTER.writeToParcel(value.features, dest, flags);
    AUCTION_FEES_PARCELABLE_ADAPTER.writeToParcel(value.auction, dest, flags);
    Utils.writeNullable(value.classified, dest, flags, CAR_SELL_FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(value.bundles, dest, flags, FEATURE_BUNDLE_LIST_ADAPTER);
    dest.writeInt(value.bundlesDurationInDays);
    // Written last, through the string adapter instead of writeNullable, which matches how
    // createFromParcel reads it.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.annotation, dest, flags);
  }
}
