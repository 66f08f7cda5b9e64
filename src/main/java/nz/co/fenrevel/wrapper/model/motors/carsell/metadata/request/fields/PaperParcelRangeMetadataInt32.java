/*
 * Carries the parcel logic for RangeMetadataInt32. It writes the three range ints first, then the
 * inherited strings and flags in MetadataBase order. The creator reads them back the same way. It
 * builds the object from the three ints, then sets the inherited fields directly.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelRangeMetadataInt32 {

  @NonNull
  static final Parcelable.Creator<RangeMetadataInt32> CREATOR = new Parcelable.Creator<RangeMetadataInt32>() {
    // Range ints come first here, then base fields, matching writeToParcel; this layout differs
    // from a plain MetadataBase parcel, so the two creators cannot read each other's data.
    @Override public RangeMetadataInt32 createFromParcel(Parcel source) {
      int min;
      min = source.readInt();
      int max;
      max = source.readInt();
      int exception;
      exception = source.readInt();
      // The three-argument constructor leaves base fields at their defaults, so each is assigned
      // from the parcel right after.
      RangeMetadataInt32 target = new RangeMetadataInt32(min, max, exception);
      target.displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only a stored 1 becomes true; 0 or any other int gives false.
      target.required = source.readInt() == 1;
      target.readOnly = source.readInt() == 1;
      target.unavailable = source.readInt() == 1;
      return target;
    }

    @Override public RangeMetadataInt32[] newArray(int size) {
      return new RangeMetadataInt32[size];
    }
  };

  /**
   * Must keep the same field sequence as createFromParcel: min, max, exception, displayName,
   * dataType, then the three flags.
   */
  static void writeToParcel(@NonNull RangeMetadataInt32 target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.min);
    dest.writeInt(target.max);
    dest.writeInt(target.exception);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.dataType, dest, flags);
    dest.writeInt(target.required ? 1 : 0);
    dest.writeInt(target.readOnly ? 1 : 0);
    dest.writeInt(target.unavailable ? 1 : 0);
  }
}
