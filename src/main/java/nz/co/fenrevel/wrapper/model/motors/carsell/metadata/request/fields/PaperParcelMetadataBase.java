/*
 * Carries the parcel logic for MetadataBase: writeToParcel puts the two strings then the three
 * flags into the Parcel, and the creator reads them back in that order and passes them to the
 * five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelMetadataBase {

  @NonNull
  static final Parcelable.Creator<MetadataBase> CREATOR = new Parcelable.Creator<MetadataBase>() {
    // The read order must match writeToParcel below field by field, since a Parcel holds no field
    // names.
    @Override public MetadataBase createFromParcel(Parcel source) {
      String displayName;
      displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dataType;
      dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean required;
      // Flags travel as ints; only 1 reads as true, so any other stored int becomes false.
      required = source.readInt() == 1;
      boolean readOnly;
      readOnly = source.readInt() == 1;
      boolean unavailable;
      unavailable = source.readInt() == 1;
      return new MetadataBase(displayName, dataType, required, readOnly, unavailable);
    }

    @Override public MetadataBase[] newArray(int size) {
      return new MetadataBase[size];
    }
  };

  /**
   * Writes booleans as 1 or 0 because the read side tests for exactly 1.
   */
  static void writeToParcel(@NonNull MetadataBase target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.dataType, dest, flags);
    dest.writeInt(target.required ? 1 : 0);
    dest.writeInt(target.readOnly ? 1 : 0);
    dest.writeInt(target.unavailable ? 1 : 0);
  }
}
