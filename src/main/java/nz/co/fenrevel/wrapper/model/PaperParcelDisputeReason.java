/*
 * Converts a DisputeReason to and from a Parcel as an int id followed by a description string.
 * createFromParcel reads them back in that order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelDisputeReason {

  @NonNull
  static final Parcelable.Creator<DisputeReason> CREATOR = new Parcelable.Creator<DisputeReason>() {

    @NonNull
    @Override
    public DisputeReason[] newArray(int size) {
      return new DisputeReason[size];
    }

    @Override
    public DisputeReason createFromParcel(Parcel source) {
      // The id is a primitive int read raw before the description, mirroring writeToParcel. It
      // cannot be null, while the description may be.
      int id = source.readInt();
      String description = STRING_ADAPTER.readFromParcel(source);

      DisputeReason target__ = new DisputeReason();
      target__.setId(id);
      target__.setDescription(description);
      return target__;
    }
  };

  /**
   * The id must be written before the description so the reader's int-then-string sequence lines
   * up.
   */
  static void writeToParcel(@NonNull DisputeReason value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getId());
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}
