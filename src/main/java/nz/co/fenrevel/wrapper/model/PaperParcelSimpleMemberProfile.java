/*
 * Writes a SimpleMemberProfile as four strings, in the order occupation, biography, quote, photo.
 * It rebuilds the profile by passing them to the constructor in that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSimpleMemberProfile {
  @NonNull
  static final Parcelable.Creator<SimpleMemberProfile> CREATOR = new Parcelable.Creator<SimpleMemberProfile>() {
    @Override
    public SimpleMemberProfile createFromParcel(Parcel source) {
      String occupation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String biography = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String quote = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String photo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // With four arguments of the same type, only position tells them apart. Writing quote before
      // biography without changing the reads would swap their contents with no error.
      return new SimpleMemberProfile(occupation, biography, quote, photo);
    }

    @Override
    public SimpleMemberProfile[] newArray(int size) {
      return new SimpleMemberProfile[size];
    }
  };

  static void writeToParcel(@NonNull SimpleMemberProfile instance, @NonNull Parcel parcel,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getOccupation(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getBiography(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getQuote(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getPhoto(), parcel, flags);
  }
}
