/*
 * Writes a Tracking record to a Parcel and reads it back: first the status enum, then three
 * strings. The reader rebuilds the object with a no-argument constructor and setters rather than
 * one constructor that takes every field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelTracking {

  static void writeToParcel(@NonNull Tracking value, @NonNull Parcel out, int flags) {
    // Status is the only field passed through Utils.writeNullable, so the reader must use
    // Utils.readNullable for it. Changing this on only one side misaligns every later read.
    Utils.writeNullable(value.getStatus(), out, flags, TRACKING_STATUS_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStatusEventOccured(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStatusEventChecked(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFurtherInformation(), out, flags);
  }

  static final TypeAdapter<TrackingStatus> TRACKING_STATUS_ENUM_ADAPTER = new EnumAdapter<TrackingStatus>(
          TrackingStatus.class);

  @NonNull
  static final Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {
    @Override
    @NonNull
    public Tracking createFromParcel(@NonNull Parcel in) {
      // Values are read into locals in the same order that writeToParcel wrote them, before any
      // setter runs.
      TrackingStatus status = Utils.readNullable(in, TRACKING_STATUS_ENUM_ADAPTER);
      String statusEventOccured = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String statusEventChecked = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String furtherInformation = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      Tracking trackingDetails = new Tracking();
      trackingDetails.setStatus(status);
      trackingDetails.setStatusEventOccured(statusEventOccured);
      trackingDetails.setStatusEventChecked(statusEventChecked);
      trackingDetails.setFurtherInformation(furtherInformation);
      return trackingDetails;
    }

    @Override
    @NonNull
    public Tracking[] newArray(int size) {
      // Returns an array of the requested size in which every slot is null.
      return new Tracking[size];
    }
  };
}
