/*
 * Writes a PickupTime to an Android Parcel as a display name and two nullable Dates, minimum then
 * maximum, and rebuilds it with setters. createFromParcel reads in write order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPickupTime {
  /**
   * This class holds its own SerializableAdapter for Date, separate from the one in
   * PaperParcelPickupDate, and uses it for both time fields.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  @NonNull
  static final Parcelable.Creator<PickupTime> CREATOR = new Parcelable.Creator<PickupTime>() {
    @Override
    public PickupTime createFromParcel(android.os.Parcel source) {
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The minimum time is read before the maximum to match the write order. Because both fields
      // are Dates, swapping only one side would exchange them without failing.
      Date minimumPickupTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date maximumPickupTime = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      PickupTime target = new PickupTime();
      target.setDisplayName(displayName);
      target.setMinimumPickupTime(minimumPickupTime);
      target.setMaximumPickupTime(maximumPickupTime);
      return target;
    }

    @Override
    public PickupTime[] newArray(int size) {
      return new PickupTime[size];
    }
  };

  static void writeToParcel(
      @NonNull PickupTime value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, parcelableFlags);
    Utils.writeNullable(value.getMinimumPickupTime(), dest, parcelableFlags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMaximumPickupTime(), dest, parcelableFlags, DATE_SERIALIZABLE_ADAPTER);
  }

}
