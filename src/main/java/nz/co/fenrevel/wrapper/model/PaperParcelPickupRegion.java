/*
 * Writes a PickupRegion to an Android Parcel as a long id followed by a display name, and rebuilds
 * it with setters on a new instance, reading in the same order as writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPickupRegion {
  @NonNull
  static final Parcelable.Creator<PickupRegion> CREATOR = new Parcelable.Creator<PickupRegion>() {
    @Override
    public PickupRegion createFromParcel(android.os.Parcel source) {
      // The id is a long, so readLong must pair with writeLong. An int read here would leave the
      // stream misaligned for displayName.
      long id = source.readLong();
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PickupRegion target = new PickupRegion();
      target.setId(id);
      target.setDisplayName(displayName);
      return target;
    }

    @Override
    public PickupRegion[] newArray(int size) {
      return new PickupRegion[size];
    }
  };

  static void writeToParcel(
      @NonNull PickupRegion value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, parcelableFlags);
  }

}
