/*
 * Parcels a JobTag as one enum value. getName returns a JobTagType, which the enum adapter writes
 * and CREATOR reads back to construct the tag.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@Instrumented
final class PaperParcelJobTag {

  static final TypeAdapter<JobTagType> JOB_TAG_TYPE_ENUM_ADAPTER =
      new EnumAdapter<JobTagType>(JobTagType.class);

  static void writeToParcel(@NonNull JobTag value, @NonNull Parcel dest, int flags) {
    JOB_TAG_TYPE_ENUM_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<JobTag> CREATOR =
      new Parcelable.Creator<JobTag>() {
        @Override
        public JobTag createFromParcel(Parcel in) {
          // Uses the same EnumAdapter instance as writeToParcel, so both sides agree on how the
          // enum is encoded.
          JobTagType name = JOB_TAG_TYPE_ENUM_ADAPTER.readFromParcel(in);
          JobTag result = new JobTag(name);
          return result;
        }

        @Override
        public JobTag[] newArray(int size) {
          return new JobTag[size];
        }
      };
}
