/*
 * Converts a ColourType to and from a Parcel as four nullable components in the order red, green,
 * blue, alpha, then rebuilds it through setters. Red, green and blue use the Integer adapter and
 * alpha uses the Float adapter, each wrapped by Utils so that an unset component comes back as
 * null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelColourType {

  @NonNull
  static final Parcelable.Creator<ColourType> CREATOR = new Parcelable.Creator<ColourType>() {
    @Override
    public ColourType createFromParcel(Parcel parcel) {
      java.lang.Integer red = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Integer green = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Integer blue = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      // alpha is the only Float component, so its read must use FLOAT_ADAPTER, the same adapter
      // the writer uses.
      java.lang.Float alpha = Utils.readNullable(parcel, StaticAdapters.FLOAT_ADAPTER);
      nz.co.fenrevel.wrapper.model.ColourType value = new nz.co.fenrevel.wrapper.model.ColourType();
      value.setRed(red);
      value.setGreen(green);
      value.setBlue(blue);
      value.setAlpha(alpha);
      return value;
    }

    @Override
    public ColourType[] newArray(int size) {
      return new ColourType[size];
    }
  };

  static void writeToParcel(@NonNull final ColourType value, @NonNull final Parcel parcel,
      final int flags) {
    Utils.writeNullable(value.getRed(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getGreen(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBlue(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    // Written last to match the read order, with the same Float adapter used when reading.
    Utils.writeNullable(value.getAlpha(), parcel, flags, StaticAdapters.FLOAT_ADAPTER);
  }
}
