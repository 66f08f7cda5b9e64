/*
 * Writes a NumberPlateMetadata to a Parcel and reads it back. The order is the numberPlate string
 * metadata, the hidden metadata, then displayName and dataType, then the three flags as ints.
 * writeToParcel and createFromParcel must keep this order identical, because reads are purely
 * positional.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelNumberPlateMetadata {
  static final TypeAdapter<StringFieldMetadata> STRING_FIELD_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<StringFieldMetadata>(null);

  static final TypeAdapter<MetadataBase> METADATA_BASE_PARCELABLE_ADAPTER = new ParcelableAdapter<MetadataBase>(null);

  @NonNull
  static final Parcelable.Creator<NumberPlateMetadata> CREATOR = new Parcelable.Creator<NumberPlateMetadata>() {
    @Override
    public NumberPlateMetadata createFromParcel(Parcel script) {
      StringFieldMetadata numberPlate = STRING_FIELD_METADATA_PARCELABLE_ADAPTER.readFromParcel(script);
      MetadataBase hidden = METADATA_BASE_PARCELABLE_ADAPTER.readFromParcel(script);

      // Only numberPlate and hidden go through the constructor. The other five values are assigned
      // afterwards, in the order they were written.
      NumberPlateMetadata target = new NumberPlateMetadata(numberPlate, hidden);
      target.displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(script);
      target.dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(script);
      // 1 reads as true; any other int, including 0, reads as false.
      target.required = script.readInt() == 1;
      target.readOnly = script.readInt() == 1;
      target.unavailable = script.readInt() == 1;

      return target;
    }

    @Override
    public NumberPlateMetadata[] newArray(int size) {
      return new NumberPlateMetadata[size];
    }
  };

  /**
   * Mirrors createFromParcel step for step, with script as the object being written. Adding a
   * field means adding the matching read at the same position.
   */
  static void writeToParcel(@NonNull NumberPlateMetadata script, @NonNull Parcel dest, int flags) {
    STRING_FIELD_METADATA_PARCELABLE_ADAPTER.writeToParcel(script.numberPlate, dest, flags);
    METADATA_BASE_PARCELABLE_ADAPTER.writeToParcel(script.hidden, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(script.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(script.dataType, dest, flags);
    dest.writeInt(script.required ? 1 : 0);
    dest.writeInt(script.readOnly ? 1 : 0);
    dest.writeInt(script.unavailable ? 1 : 0);
  }
}
