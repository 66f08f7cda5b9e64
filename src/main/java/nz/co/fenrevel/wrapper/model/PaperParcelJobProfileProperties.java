/*
 * Converts a JobProfileProperties to and from an Android Parcel. writeToParcel appends its seven
 * fields in a fixed order, and CREATOR reads them back in that same order to rebuild the object. A
 * Parcel carries no field names, so the two sequences must stay aligned. Adding, removing or
 * reordering a field on one side only makes every later read pick up the wrong bytes. The static
 * adapters are shared by both directions, so each field is encoded the same way when written and
 * when read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelJobProfileProperties {

  static final TypeAdapter<JobProfileStatus> JOB_PROFILE_STATUS_ENUM_ADAPTER =
      new EnumAdapter<JobProfileStatus>(JobProfileStatus.class);

  static final TypeAdapter<JobProfileMinimumQuality> JOB_PROFILE_MINIMUM_QUALITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobProfileMinimumQuality>(null);

  static final TypeAdapter<JobProfileTierDetails> JOB_PROFILE_TIER_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobProfileTierDetails>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static void writeToParcel(@NonNull JobProfileProperties value, @NonNull Parcel dest, int flags) {
    JOB_PROFILE_STATUS_ENUM_ADAPTER.writeToParcel(value.getStatus(), dest, flags);
    // The percentage is a boxed Float that may be null, so it goes through writeNullable. The read
    // at the matching position must call readNullable with the same FLOAT_ADAPTER, or every value
    // after it shifts.
    Utils.writeNullable(value.getPercentageCompleted(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    JOB_PROFILE_MINIMUM_QUALITY_PARCELABLE_ADAPTER.writeToParcel(value.getJobProfileMinimumQuality(), dest, flags);
    JOB_PROFILE_TIER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getJobProfileTierDetails(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<JobProfileProperties> CREATOR =
      new Parcelable.Creator<JobProfileProperties>() {
        @Override
        public JobProfileProperties createFromParcel(Parcel in) {
          JobProfileStatus status = JOB_PROFILE_STATUS_ENUM_ADAPTER.readFromParcel(in);
          Float percentageCompleted = Utils.readNullable(in, StaticAdapters.FLOAT_ADAPTER);
          JobProfileMinimumQuality jobProfileMinimumQuality = JOB_PROFILE_MINIMUM_QUALITY_PARCELABLE_ADAPTER.readFromParcel(in);
          JobProfileTierDetails jobProfileTierDetails = JOB_PROFILE_TIER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(in);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);
          // The constructor takes only status, percentage and the two nested objects. Request,
          // error description and error are applied afterwards by setters, so a new field needs
          // both a read above and either a constructor argument or a setter call below.
          JobProfileProperties result = new JobProfileProperties(status, percentageCompleted, jobProfileMinimumQuality, jobProfileTierDetails);
          result.setRequest(request);
          result.setErrorDescription(errorDescription);
          result.setError(error);
          return result;
        }

        @Override
        public JobProfileProperties[] newArray(int size) {
          return new JobProfileProperties[size];
        }
      };
}
