/*
 * Parcels a JobProfileSummary as a primitive int profile id followed by its key string. CREATOR
 * reads the two values in that order and passes them to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelJobProfileSummary {

  static void writeToParcel(@NonNull JobProfileSummary value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getProfileId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<JobProfileSummary> CREATOR =
      new Parcelable.Creator<JobProfileSummary>() {
        @Override
        public JobProfileSummary createFromParcel(Parcel in) {
          // The id is read as a raw int with no null marker, matching the unboxed writeInt in
          // writeToParcel. The read order must stay id, then key.
          int profileId = in.readInt();
          String key = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          JobProfileSummary result = new JobProfileSummary(profileId, key);
          return result;
        }

        @Override
        public JobProfileSummary[] newArray(int size) {
          return new JobProfileSummary[size];
        }
      };
}
