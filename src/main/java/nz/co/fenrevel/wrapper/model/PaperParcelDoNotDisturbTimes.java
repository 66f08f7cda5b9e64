/*
 * Converts a DoNotDisturbTimes to and from a Parcel as two ints, start time and then end time.
 * createFromParcel reads them back in the same order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelDoNotDisturbTimes {

  @NonNull
  static final Parcelable.Creator<DoNotDisturbTimes> CREATOR = new Parcelable.Creator<DoNotDisturbTimes>() {

    @NonNull
    @Override
    public DoNotDisturbTimes[] newArray(int size) {
      return new DoNotDisturbTimes[size];
    }

    @Override
    public DoNotDisturbTimes createFromParcel(Parcel source) {
      // Both times are raw ints with no null wrapping. Reading them in the other order would swap
      // them; for example, a written start of 22 and end of 7 would come back as start 7 and end
      // 22.
      int startTime = source.readInt();
      int endTime = source.readInt();

      DoNotDisturbTimes target__ = new DoNotDisturbTimes();
      target__.setStartTime(startTime);
      target__.setEndTime(endTime);
      return target__;
    }
  };

  /**
   * Writes start before end, the order createFromParcel depends on.
   */
  static void writeToParcel(@NonNull DoNotDisturbTimes value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getStartTime());
    dest.writeInt(value.getEndTime());
  }
}
