/*
 * Parcels a CurrentShippingPromotion as an int threshold followed by an optional ThresholdType
 * enum. The enum goes through an EnumAdapter wrapped in Utils.writeNullable, so a missing
 * threshold type is written as a flag alone and read back as null. CREATOR reads in the same order
 * and fills a fresh object via setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCurrentShippingPromotion {

  /**
   * Bound to the ThresholdType class so the adapter can map stored values back to constants of
   * that enum.
   */
  static final TypeAdapter<CurrentShippingPromotion.ThresholdType> CURRENT_SHIPPING_PROMOTION__THRESHOLD_TYPE_ENUM_ADAPTER
      = new EnumAdapter<>(CurrentShippingPromotion.ThresholdType.class);

    @NonNull
    static final Parcelable.Creator<CurrentShippingPromotion> CREATOR = new Parcelable.Creator<CurrentShippingPromotion>() {
        @Override
        public CurrentShippingPromotion createFromParcel(Parcel source) {
            CurrentShippingPromotion value;
            int threshold =
                    source.readInt();
      // This read must come after the threshold int because writeToParcel writes the threshold
      // first.
      CurrentShippingPromotion.ThresholdType thresholdType =
          Utils.readNullable(source, CURRENT_SHIPPING_PROMOTION__THRESHOLD_TYPE_ENUM_ADAPTER);
            value = new CurrentShippingPromotion();
            value.setThreshold(threshold);
      value.setThresholdType(thresholdType);
            return value;
        }

        @Override
        public CurrentShippingPromotion[] newArray(int size) {
            return new CurrentShippingPromotion[size];
        }
    };

  static void writeToParcel(
      @NonNull CurrentShippingPromotion value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.getThreshold());
    Utils.writeNullable(value.getThresholdType(), dest, flags, CURRENT_SHIPPING_PROMOTION__THRESHOLD_TYPE_ENUM_ADAPTER);
    }
}
