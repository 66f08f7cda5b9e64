/*
 * Writes a SignatureService to a Parcel as a long id followed by its display name. It restores the
 * object by reading both in that order into a new instance through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSignatureService {
  @NonNull
  static final Parcelable.Creator<SignatureService> CREATOR = new Parcelable.Creator<SignatureService>() {
    @Override
    public SignatureService createFromParcel(Parcel source) {
      // The id is read as a long to match the writeLong below. Reading an int here would consume
      // only half of it and misalign the string that follows.
      long id = source.readLong();
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      SignatureService instance = new SignatureService();
      instance.setId(id);
      instance.setDisplayName(displayName);

      return instance;
    }

    @Override
    public SignatureService[] newArray(int size) {
      return new SignatureService[size];
    }
  };

  static void writeToParcel(@NonNull SignatureService instance, @NonNull Parcel parcel,
      int flags) {
    parcel.writeLong(instance.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getDisplayName(), parcel, flags);
  }
}
