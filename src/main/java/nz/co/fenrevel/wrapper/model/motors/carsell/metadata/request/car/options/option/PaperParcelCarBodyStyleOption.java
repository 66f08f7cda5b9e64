/*
 * Carries the parcel logic for CarBodyStyleOption, which exposes CREATOR and writeToParcel by
 * delegating here. The write method puts value then display into the Parcel, and the creator reads
 * them back in that same order and builds the option through its two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCarBodyStyleOption {

  /**
   * One shared enum adapter serves both reading and writing, so both sides encode the body style
   * the same way.
   */
  static final TypeAdapter<CarBodyStyle> CAR_BODY_STYLE_ENUM_ADAPTER =
      new EnumAdapter<>(CarBodyStyle.class);

  @NonNull
  static final Parcelable.Creator<CarBodyStyleOption> CREATOR = new Parcelable.Creator<CarBodyStyleOption>() {
    // Reads must mirror writeToParcel exactly, value first and display second; swapping either
    // side alone makes the parcel misread.
    @Override public CarBodyStyleOption createFromParcel(Parcel source) {
      CarBodyStyle value;
      // The nullable helper is used for value on both sides, so the read here must match the
      // writeNullable call below.
      value = Utils.readNullable(source, CAR_BODY_STYLE_ENUM_ADAPTER);
      String display;
      display = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new CarBodyStyleOption(value, display);
    }

    @Override public CarBodyStyleOption[] newArray(int size) {
      return new CarBodyStyleOption[size];
    }
  };

  /**
   * Writes only the two fields, with no version marker, so any field added to the option must be
   * added here and in createFromParcel in the same position.
   */
  static void writeToParcel(@NonNull CarBodyStyleOption target, @NonNull Parcel dest,
      int flags) {
    Utils.writeNullable(target.value, dest, flags, CAR_BODY_STYLE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.display, dest, flags);
  }
}
