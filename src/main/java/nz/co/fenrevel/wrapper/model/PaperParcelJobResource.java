/*
 * Parcels a JobResource as four values in a fixed order: a nullable Integer id, a key string, and
 * two enums for type and location. writeToParcel and CREATOR walk the same sequence, and CREATOR
 * hands all four values to the constructor, so both sides must change together.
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
final class PaperParcelJobResource {

  /**
   * Type and location need separate adapters because each EnumAdapter is built for one enum class.
   */
  static final TypeAdapter<JobResourceType> JOB_RESOURCE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<JobResourceType>(JobResourceType.class);

  static final TypeAdapter<JobResourceLocation> JOB_RESOURCE_LOCATION_ENUM_ADAPTER =
      new EnumAdapter<JobResourceLocation>(JobResourceLocation.class);

  static void writeToParcel(@NonNull JobResource value, @NonNull Parcel dest, int flags) {
    // The id is boxed and may be null, so it is wrapped by writeNullable. The read at the same
    // position uses readNullable with the same INTEGER_ADAPTER.
    Utils.writeNullable(value.getResourceId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResourceKey(), dest, flags);
    JOB_RESOURCE_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    JOB_RESOURCE_LOCATION_ENUM_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<JobResource> CREATOR =
      new Parcelable.Creator<JobResource>() {
        @Override
        public JobResource createFromParcel(Parcel in) {
          Integer resourceId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          String resourceKey = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          JobResourceType type = JOB_RESOURCE_TYPE_ENUM_ADAPTER.readFromParcel(in);
          JobResourceLocation location = JOB_RESOURCE_LOCATION_ENUM_ADAPTER.readFromParcel(in);
          JobResource result = new JobResource(resourceId, resourceKey, type, location);
          return result;
        }

        @Override
        public JobResource[] newArray(int size) {
          return new JobResource[size];
        }
      };
}
