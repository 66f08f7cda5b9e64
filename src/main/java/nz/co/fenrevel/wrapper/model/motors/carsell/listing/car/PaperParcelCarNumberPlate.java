/*
 * Writes and reads a CarNumberPlate as its text followed by its hidden flag, in that order, so it
 * can nest inside the car details record.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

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
final class PaperParcelCarNumberPlate {
  @NonNull
  static final Parcelable.Creator<CarNumberPlate> CREATOR = new Parcelable.Creator<CarNumberPlate>() {
    @Override
    public CarNumberPlate createFromParcel(Parcel source) {
      // The text must be read before the flag because writeToParcel emits them in that order. The
      // string adapter lets a null text survive the round trip.
      String numberPlateText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final boolean hidden = source.readInt() == 1;
      CarNumberPlate instance = new CarNumberPlate(
          numberPlateText,
          hidden
      );
      return instance;
    }

    @Override
    public CarNumberPlate[] newArray(int size) {
      return new CarNumberPlate[size];
    }
  };

  static void writeToParcel(@NonNull CarNumberPlate value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.numberPlate, dest, flags);
    // hidden becomes 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(value.hidden ? 1 : 0);
  }
}
