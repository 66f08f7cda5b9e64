/*
 * Parcels an EventPhoto as its photo URL followed by its Action. CREATOR builds an empty instance
 * and restores both values through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelEventPhoto {

  /**
   * Parcelable adapter for the Action field; the same instance writes in writeToParcel and reads
   * in CREATOR, so both sides encode the action the same way.
   */
  static final TypeAdapter<Action> ACTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<EventPhoto> CREATOR = new Parcelable.Creator<EventPhoto>() {
    public EventPhoto createFromParcel(Parcel source) {
      java.lang.String value0;
      Action value1;
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value1 = ACTION_PARCELABLE_ADAPTER.readFromParcel(source);
      EventPhoto result = new EventPhoto();
      result.setPhotoUrl(value0);
      result.setAction(value1);
      return result;
    }

    public EventPhoto[] newArray(int size) {
      return new EventPhoto[size];
    }
  };

  static void writeToParcel(@NonNull EventPhoto value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhotoUrl(), dest, flags);
    ACTION_PARCELABLE_ADAPTER.writeToParcel(value.getAction(), dest, flags);
  }
}
