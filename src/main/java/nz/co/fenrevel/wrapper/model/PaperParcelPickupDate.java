/*
 * Writes a PickupDate to an Android Parcel and reads it back: a display name, a nullable Date and
 * a nullable list of PickupTime. createFromParcel reads in write order and then fills a new
 * PickupDate through setters. The Date and list adapters are static, so writing and reading share
 * the same encoding.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPickupDate {
  /**
   * Date is sent through SerializableAdapter, which means Java serialization, not a numeric
   * timestamp.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * PickupTime element adapter, built with a null creator and used only inside the list adapter.
   */
  static final TypeAdapter<PickupTime> PICKUP_TIME_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PickupTime>> PICKUP_TIME_LIST_ADAPTER =
      new ListAdapter<>(PICKUP_TIME_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PickupDate> CREATOR = new Parcelable.Creator<PickupDate>() {
    @Override
    public PickupDate createFromParcel(android.os.Parcel source) {
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A 0 flag in the stream means the date was null. Only a 1 flag is followed by the
      // serialized Date.
      Date date = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // The list carries its own null flag, so a null pickupTimes round-trips as null, not as an
      // empty list.
      List<PickupTime> pickupTimes = Utils.readNullable(source, PICKUP_TIME_LIST_ADAPTER);
      PickupDate target = new PickupDate();
      target.setDisplayName(displayName);
      target.setDate(date);
      target.setPickupTimes(pickupTimes);
      return target;
    }

    @Override
    public PickupDate[] newArray(int size) {
      return new PickupDate[size];
    }
  };

  static void writeToParcel(
      @NonNull PickupDate value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, parcelableFlags);
    Utils.writeNullable(value.getDate(), dest, parcelableFlags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getPickupTimes(), dest, parcelableFlags, PICKUP_TIME_LIST_ADAPTER);
  }

}
