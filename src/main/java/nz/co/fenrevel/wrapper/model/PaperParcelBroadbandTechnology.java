/*
 * Turns a BroadbandTechnology into parcel data and back: three strings, then four speed values
 * that may be absent, written in a fixed order and read back in that order into the seven-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel codec for BroadbandTechnology: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelBroadbandTechnology {
  @NonNull
  static final Parcelable.Creator<BroadbandTechnology> CREATOR = new Parcelable.Creator<BroadbandTechnology>() {
    @Override
    public BroadbandTechnology createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String availability = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String completion = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The speeds are boxed Doubles, so each goes through readNullable here and writeNullable
      // below, which lets an unknown speed come back as null rather than as a number.
      Double maxDown = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double maxUp = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double minDown = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double minUp = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      // Four Double arguments in a row make order mistakes invisible to the compiler: if maxUp
      // were read before maxDown, a value written as maxDown 100, maxUp 20 would come back as
      // maxDown 20 and maxUp 100.
      BroadbandTechnology value = new BroadbandTechnology(name, availability, completion, maxDown, maxUp, minDown, minUp);
      return value;
    }

    @Override
    public BroadbandTechnology[] newArray(int size) {
      return new BroadbandTechnology[size];
    }
  };

  static void writeToParcel(@NonNull BroadbandTechnology value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAvailability(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompletion(), dest, flags);
    Utils.writeNullable(value.getMaxDown(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaxUp(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinDown(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinUp(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
