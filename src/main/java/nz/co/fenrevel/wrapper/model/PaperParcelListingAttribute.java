/*
 * Converts a ListingAttribute to and from a Parcel. writeToParcel emits its five strings in order,
 * and CREATOR builds a new instance by reading them back in that same order and applying setters.
 * Both sides share this positional layout, so any field change must be made in both methods.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelListingAttribute {
  @NonNull
  static final Parcelable.Creator<ListingAttribute> CREATOR
      = new Parcelable.Creator<ListingAttribute>() {
    @Override
    public ListingAttribute createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String unit = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String encodedValue = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The built object is held in value1 because value already names the attribute's value
      // string read just above.
      ListingAttribute value1 = new ListingAttribute();
      value1.setName(name);
      value1.setDisplayName(displayName);
      value1.setValue(value);
      value1.setUnit(unit);
      value1.setEncodedValue(encodedValue);
      return value1;
    }

    @Override
    public ListingAttribute[] newArray(int size) {
      return new ListingAttribute[size];
    }
  };

  /**
   * The order here defines the layout createFromParcel expects: name, displayName, value, unit,
   * encodedValue.
   */
  static void writeToParcel(@NonNull ListingAttribute value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnit(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEncodedValue(), parcel, flags);
  }
}
