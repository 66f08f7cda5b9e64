/*
 * Serialises a ShippingCalculatorInputs into a Parcel as a flat run of ints, doubles and longs,
 * and rebuilds it through the all-arguments constructor. writeToParcel and createFromParcel must
 * keep the same order, since nothing in the Parcel marks where one field ends.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelShippingCalculatorInputs {

  @NonNull
  static final Parcelable.Creator<ShippingCalculatorInputs> CREATOR = new Parcelable.Creator<ShippingCalculatorInputs>() {
    @Override
    public ShippingCalculatorInputs createFromParcel(Parcel parcel) {
      // Booleans come back true only for the int 1, which writeToParcel writes for true.
      boolean isBoxType = parcel.readInt() == 1;
      // width, height and depth are same-width doubles. Swapping two of them on one side would go
      // unnoticed at runtime.
      double width = parcel.readDouble();
      double height = parcel.readDouble();
      double depth = parcel.readDouble();
      boolean isSignatureRequired = parcel.readInt() == 1;
      // The longs are read with readLong to match writeLong. Reading one as an int would shift
      // every value after it.
      long pickupLocalityId = parcel.readLong();
      boolean isRural = parcel.readInt() == 1;
      long packagingOption = parcel.readLong();
      long weightOption = parcel.readLong();
      long filterOption = parcel.readLong();

      // Argument order must follow the constructor. Values of the same type could be swapped with
      // no compile error.
      return new ShippingCalculatorInputs(isBoxType, width, height, depth, isSignatureRequired, pickupLocalityId, isRural, packagingOption, weightOption, filterOption);
    }

    @Override
    public ShippingCalculatorInputs[] newArray(int size) {
      return new ShippingCalculatorInputs[size];
    }
  };

  static void writeToParcel(@NonNull ShippingCalculatorInputs value, @NonNull Parcel parcel,
      int flags) {
    parcel.writeInt(value.isBoxType() ? 1 : 0);
    parcel.writeDouble(value.getWidth());
    parcel.writeDouble(value.getHeight());
    parcel.writeDouble(value.getDepth());
    parcel.writeInt(value.isSignatureRequired() ? 1 : 0);
    parcel.writeLong(value.getPickupLocalityId());
    parcel.writeInt(value.isRural() ? 1 : 0);
    parcel.writeLong(value.getPackagingOption());
    parcel.writeLong(value.getWeightOption());
    parcel.writeLong(value.getFilterOption());
  }
}
