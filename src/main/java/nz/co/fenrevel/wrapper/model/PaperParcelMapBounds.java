/*
 * Stores a MapBounds as two GeographicLocation entries, top-left then bottom-right, and reads them
 * back in that order through one shared adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelMapBounds {

  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<GeographicLocation>(null);

  @NonNull
  static final Parcelable.Creator<MapBounds> CREATOR
      = new Parcelable.Creator<MapBounds>() {
    @Override
    public MapBounds createFromParcel(android.os.Parcel source) {
      // The two corners share a type and adapter, so nothing in the parcel tells them apart; only
      // the read order, matching writeToParcel, keeps top-left and bottom-right from being
      // swapped.
      GeographicLocation topLeftBound = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      GeographicLocation bottomRightBound = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);

      MapBounds value = new MapBounds();
      value.setTopLeftBound(topLeftBound);
      value.setBottomRightBound(bottomRightBound);
      return value;
    }

    @Override
    public MapBounds[] newArray(int size) {
      return new MapBounds[size];
    }
  };

  /**
   * Writing bottom-right first here without changing createFromParcel would swap the box's corners
   * on read.
   */
  static void writeToParcel(@NonNull MapBounds value, @NonNull android.os.Parcel dest, int flags) {
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getTopLeftBound(), dest, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getBottomRightBound(), dest, flags);
  }
}
