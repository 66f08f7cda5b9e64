/*
 * Converts BodyStyleOptionMetadata to Parcel data and back. writeToParcel writes the option list,
 * then display name, data type and the three flags, and CREATOR reads them in exactly that order.
 * Any added or moved field must change both sides together, or later values are read from the
 * wrong position.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.CarBodyStyleOption;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelBodyStyleOptionMetadata {
  /**
   * Element adapter built from CarBodyStyleOption.CREATOR. It must be declared before the list
   * adapter, because static fields initialise in text order and the list adapter would otherwise
   * receive null.
   */
  static final TypeAdapter<CarBodyStyleOption> CAR_BODY_STYLE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(CarBodyStyleOption.CREATOR);

  static final TypeAdapter<List<CarBodyStyleOption>> CAR_BODY_STYLE_OPTION_LIST_ADAPTER = new ListAdapter<>(CAR_BODY_STYLE_OPTION_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<BodyStyleOptionMetadata> CREATOR = new Parcelable.Creator<BodyStyleOptionMetadata>() {
    @Override
    public BodyStyleOptionMetadata createFromParcel(Parcel source) {
      BodyStyleOptionMetadata value1;
      // The list may be null; readNullable here pairs with writeNullable in writeToParcel to carry
      // that case.
      java.util.List<CarBodyStyleOption> options = Utils.readNullable(source, CAR_BODY_STYLE_OPTION_LIST_ADAPTER);
      final java.lang.String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final java.lang.String dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans travel as ints, 1 for true and 0 for false, so any other stored value reads back
      // as false.
      final boolean required = source.readInt() == 1;
      final boolean readOnly = source.readInt() == 1;
      final boolean unavailable = source.readInt() == 1;
        // The list goes in through the constructor, and the inherited fields are assigned
        // afterwards.
        value1 = new BodyStyleOptionMetadata(options);
        value1.displayName = displayName;
        value1.dataType = dataType;
        value1.required = required;
        value1.readOnly = readOnly;
        value1.unavailable = unavailable;
        return value1;
    }

    @Override
    public BodyStyleOptionMetadata[] newArray(int size) {
      // Returns an array of the given size with every slot null.
      return new BodyStyleOptionMetadata[size];
    }
  };

  static void writeToParcel(@NonNull final BodyStyleOptionMetadata value, @NonNull Parcel dest, int flags) {
    final java.util.List<CarBodyStyleOption> options = value.options;
    // Must stay first, matching the first read in createFromParcel.
    Utils.writeNullable(options, dest, flags, CAR_BODY_STYLE_OPTION_LIST_ADAPTER);
    final java.lang.String displayName = value.displayName;
    StaticAdapters.STRING_ADAPTER.writeToParcel(displayName, dest, flags);
    final java.lang.String dataType = value.dataType;
    StaticAdapters.STRING_ADAPTER.writeToParcel(dataType, dest, flags);
    final boolean required = value.required;
    dest.writeInt(required ? 1 : 0);
    final boolean readOnly = value.readOnly;
    dest.writeInt(readOnly ? 1 : 0);
    final boolean unavailable = value.unavailable;
    dest.writeInt(unavailable ? 1 : 0);
  }
}
