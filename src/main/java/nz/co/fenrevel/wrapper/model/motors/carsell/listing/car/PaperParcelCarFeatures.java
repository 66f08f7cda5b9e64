/*
 * Flattens a CarFeatures of ten boolean flags into ten ints and rebuilds it. writeToParcel and
 * CREATOR must visit the flags in the same order, because the parcel stores only the ints.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
@SuppressWarnings({
        "CheckReturnValue",
        "Convert2Diamond",
        "FinalClass",
        "Null",
        "SimplifyDiamondOperatorExplicitTypeArguments",
        "SURecklessBooleanExpression",
        "UselessUnboxing",
        "unused",
        "UnnecessaryFinalOnLocalVariableOrParameter",
        "UnusedDeclaration"
})
final class PaperParcelCarFeatures {
  @NonNull
  static final Parcelable.Creator<CarFeatures> CREATOR = new Parcelable.Creator<CarFeatures>() {
    @Override
    public CarFeatures createFromParcel(Parcel source) {
      // Each flag decodes as true only for an exact 1, so any other int, such as 0 or a stray 2,
      // reads as false.
      final boolean absBrakes = source.readInt() == 1;
      final boolean airConditioning = source.readInt() == 1;
      final boolean alarm = source.readInt() == 1;
      final boolean alloyWheels = source.readInt() == 1;
      final boolean centralLocking = source.readInt() == 1;
      final boolean driverAirbag = source.readInt() == 1;
      final boolean passengerAirbag = source.readInt() == 1;
      final boolean powerSteering = source.readInt() == 1;
      final boolean sunroof = source.readInt() == 1;
      final boolean towbar = source.readInt() == 1;
      // The constructor takes the flags by position. Passing sunroof and towbar in swapped order
      // would compile and silently swap them.
      CarFeatures instance = new CarFeatures(
          absBrakes,
          airConditioning,
          alarm,
          alloyWheels,
          centralLocking,
          driverAirbag,
          passengerAirbag,
          powerSteering,
          sunroof,
          towbar
      );
      return instance;
    }

    @Override
    public CarFeatures[] newArray(int size) {
      return new CarFeatures[size];
    }
  };

  static void writeToParcel(@NonNull CarFeatures value, @NonNull Parcel dest, int flags) {
    // Each boolean takes a full int slot, 1 for true and 0 for false, so the ten flags use ten
    // ints. A new flag must be added at the same position here and in createFromParcel.
    dest.writeInt(value.absBrakes ? 1 : 0);
    dest.writeInt(value.airConditioning ? 1 : 0);
    dest.writeInt(value.alarm ? 1 : 0);
    dest.writeInt(value.alloyWheels ? 1 : 0);
    dest.writeInt(value.centralLocking ? 1 : 0);
    dest.writeInt(value.driverAirbag ? 1 : 0);
    dest.writeInt(value.passengerAirbag ? 1 : 0);
    dest.writeInt(value.powerSteering ? 1 : 0);
    dest.writeInt(value.sunroof ? 1 : 0);
    dest.writeInt(value.towbar ? 1 : 0);
  }
}
