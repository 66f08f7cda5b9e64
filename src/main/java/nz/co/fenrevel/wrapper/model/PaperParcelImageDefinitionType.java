/*
 * Parcels an ImageDefinitionType as five density strings. writeToParcel writes them from dpi up to
 * xxxhdpi. CREATOR reads them in that same order, builds the object with its no-argument
 * constructor and fills it through setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelImageDefinitionType {
  @NonNull
  static final Parcelable.Creator<ImageDefinitionType> CREATOR = new Parcelable.Creator<ImageDefinitionType>() {
    @Override
    public ImageDefinitionType createFromParcel(@NonNull Parcel source) {
      String dpi = STRING_ADAPTER.readFromParcel(source);
      String hdpi = STRING_ADAPTER.readFromParcel(source);
      String xhdpi = STRING_ADAPTER.readFromParcel(source);
      String xxhdpi = STRING_ADAPTER.readFromParcel(source);
      String xxxhdpi = STRING_ADAPTER.readFromParcel(source);
      // The object is created empty and filled afterwards, so all five values are read before it
      // exists. The read order must match writeToParcel; the setter order does not matter.
      ImageDefinitionType value = new ImageDefinitionType();
      value.setDpi(dpi);
      value.setHdpi(hdpi);
      value.setXhdpi(xhdpi);
      value.setXxhdpi(xxhdpi);
      value.setXxxhdpi(xxxhdpi);
      return value;
    }

    @Override
    public ImageDefinitionType[] newArray(int size) {
      return new ImageDefinitionType[size];
    }
  };

  static void writeToParcel(@NonNull ImageDefinitionType value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getDpi(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getHdpi(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getXhdpi(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getXxhdpi(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getXxxhdpi(), dest, flags);
  }
}
