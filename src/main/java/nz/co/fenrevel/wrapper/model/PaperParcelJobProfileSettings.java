/*
 * Parcels a JobProfileSettings as its single visibility enum. writeToParcel writes it through the
 * shared enum adapter, and CREATOR reads it back with that same adapter and passes it to the
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@Instrumented
final class PaperParcelJobProfileSettings {

  static final TypeAdapter<JobProfileVisibilitySettings> JOB_PROFILE_VISIBILITY_SETTINGS_ENUM_ADAPTER =
      new EnumAdapter<JobProfileVisibilitySettings>(JobProfileVisibilitySettings.class);

  static void writeToParcel(@NonNull JobProfileSettings value, @NonNull Parcel dest, int flags) {
    JOB_PROFILE_VISIBILITY_SETTINGS_ENUM_ADAPTER.writeToParcel(value.getVisibility(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<JobProfileSettings> CREATOR =
      new Parcelable.Creator<JobProfileSettings>() {
        @Override
        public JobProfileSettings createFromParcel(Parcel in) {
          // The parcel holds only this one value. Any field added to JobProfileSettings must be
          // written in writeToParcel and read here at the same position.
          JobProfileVisibilitySettings visibility = JOB_PROFILE_VISIBILITY_SETTINGS_ENUM_ADAPTER.readFromParcel(in);
          JobProfileSettings result = new JobProfileSettings(visibility);
          return result;
        }

        @Override
        public JobProfileSettings[] newArray(int size) {
          return new JobProfileSettings[size];
        }
      };
}
