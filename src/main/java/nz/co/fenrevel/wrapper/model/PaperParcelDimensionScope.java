/*
 * Converts a DimensionScope to and from a Parcel as a unit string followed by min and max as
 * longs. createFromParcel reads them back in that order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelDimensionScope {

  @NonNull
  static final Parcelable.Creator<DimensionScope> CREATOR = new Parcelable.Creator<DimensionScope>() {

    @NonNull
    @Override
    public DimensionScope[] newArray(int size) {
      return new DimensionScope[size];
    }

    @Override
    public DimensionScope createFromParcel(Parcel source) {
      String unit = STRING_ADAPTER.readFromParcel(source);
      // min and max are primitive longs read raw, so neither can be null. min must be read before
      // max to match writeToParcel; otherwise the two values swap.
      long min = source.readLong();
      long max = source.readLong();

      DimensionScope target__ = new DimensionScope();
      target__.setUnit(unit);
      target__.setMin(min);
      target__.setMax(max);
      return target__;
    }
  };

  /**
   * Writes the unit first, then the two longs, the exact layout createFromParcel expects.
   */
  static void writeToParcel(@NonNull DimensionScope value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getUnit(), dest, flags);
    dest.writeLong(value.getMin());
    dest.writeLong(value.getMax());
  }
}
