/*
 * Carries the parcel logic for StringFieldMetadata. It writes maxLength first, then the inherited
 * display name, data type and three flags. The creator reads them back in the same order, building
 * the object from maxLength and filling the base fields afterwards.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelStringFieldMetadata {

  @NonNull
  static final Parcelable.Creator<StringFieldMetadata> CREATOR = new Parcelable.Creator<StringFieldMetadata>() {
    // maxLength is read before the base fields because writeToParcel writes it first; the base
    // fields follow in MetadataBase order.
    @Override public StringFieldMetadata createFromParcel(Parcel source) {
      int maxLength;
      maxLength = source.readInt();
      // The one-argument constructor sets only maxLength; the inherited fields are filled from the
      // parcel on the following lines.
      StringFieldMetadata target = new StringFieldMetadata(maxLength);
      target.displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Flags were written as 1 or 0, and only 1 is read back as true.
      target.required = source.readInt() == 1;
      target.readOnly = source.readInt() == 1;
      target.unavailable = source.readInt() == 1;
      return target;
    }

    @Override public StringFieldMetadata[] newArray(int size) {
      return new StringFieldMetadata[size];
    }
  };

  /**
   * Any field added to StringFieldMetadata has to be written here and read in createFromParcel at
   * the same position.
   */
  static void writeToParcel(@NonNull StringFieldMetadata target, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(target.maxLength);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.dataType, dest, flags);
    dest.writeInt(target.required ? 1 : 0);
    dest.writeInt(target.readOnly ? 1 : 0);
    dest.writeInt(target.unavailable ? 1 : 0);
  }
}
