/*
 * Turns an AttributeUnit into parcel data and back: the display string first, then the multiplier,
 * assigned straight to the fields of a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel codec for AttributeUnit: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelAttributeUnit {
  @NonNull
  static final Parcelable.Creator<AttributeUnit> CREATOR = new Parcelable.Creator<AttributeUnit>() {
    @Override
    public AttributeUnit createFromParcel(Parcel parcel) {
      String display = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The multiplier is a boxed Double, so it goes through readNullable here and writeNullable
      // below; the two calls must stay paired, or the reader would take the extra value the
      // wrapper adds for data.
      Double multiplier = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      AttributeUnit value = new AttributeUnit();
      value.display = display;
      value.multiplier = multiplier;
      return value;
    }

    @Override
    public AttributeUnit[] newArray(int size) {
      return new AttributeUnit[size];
    }
  };

  static void writeToParcel(@NonNull AttributeUnit value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.display, dest, flags);
    Utils.writeNullable(value.multiplier, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
