/*
 * Moves WorkExperience across an Android Parcel as fifteen values in a fixed order. Nullable
 * Integer and Boolean fields go through Utils.writeNullable and Utils.readNullable, and strings go
 * through the string adapter. createFromParcel reads each value into a local in exactly the order
 * writeToParcel writes it, then passes all fifteen to the WorkExperience constructor by position.
 * A new field must go at the same place in both methods and in the constructor call, or every
 * later value is read from the wrong slot.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings({
    "all"
})
final class PaperParcelWorkExperience {
  @NonNull
  static final Parcelable.Creator<WorkExperience> CREATOR = new Parcelable.Creator<WorkExperience>() {
    @Override
    public WorkExperience createFromParcel(android.os.Parcel in) {
      // readNullable pairs with the writeNullable call at the same position on the write side, so
      // an absent id comes back as null rather than as a number.
      Integer workExperienceId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String companyName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer companyNameId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String jobTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer countryId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String countryCode = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer regionId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer districtId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The start and end dates travel as four separate nullable Integers, so a month or a year
      // can be missing on its own.
      Integer startDateMonth = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer startDateYear = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer endDateMonth = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer endDateYear = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Boolean current = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      String duration = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Arguments are matched by position only. Swapping two neighbours of the same type, such as
      // startDateMonth and startDateYear, still compiles but swaps the values.
      return new WorkExperience(
          workExperienceId,
          companyName,
          companyNameId,
          jobTitle,
          countryId,
          countryCode,
          regionId,
          districtId,
          description,
          startDateMonth,
          startDateYear,
          endDateMonth,
          endDateYear,
          current,
          duration
      );
    }

    @Override
    public WorkExperience[] newArray(int size) {
      return new WorkExperience[size];
    }
  };

  // Mirror of createFromParcel, with flags passed unchanged to every adapter. The Boolean is
  // fetched here with isCurrent and read back there into current.
  static void writeToParcel(@NonNull WorkExperience value, @NonNull android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getWorkExperienceId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompanyName(), dest, flags);
    Utils.writeNullable(value.getCompanyNameId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobTitle(), dest, flags);
    Utils.writeNullable(value.getCountryId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountryCode(), dest, flags);
    Utils.writeNullable(value.getRegionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getDistrictId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    Utils.writeNullable(value.getStartDateMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getStartDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndDateMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.isCurrent(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDuration(), dest, flags);
  }
}
