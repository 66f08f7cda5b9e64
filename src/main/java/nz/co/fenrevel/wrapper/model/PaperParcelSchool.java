/*
 * Converts a School to Parcel data and back. writeToParcel emits sixteen values in a fixed order,
 * and CREATOR reads them back in that order into locals that feed the School constructor. The
 * write order, the read order and the constructor argument order therefore have to change
 * together. The location and zones go through parcelable adapters, the enums through enum
 * adapters, and the two lists through list adapters built from those item adapters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelSchool {

  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER =
          new ParcelableAdapter<GeographicLocation>(null);

  static final TypeAdapter<SchoolGender> SCHOOL_GENDER_ENUM_ADAPTER =
          new EnumAdapter<SchoolGender>(SchoolGender.class);

  static final TypeAdapter<SchoolAgeGroup> SCHOOL_AGE_GROUP_ENUM_ADAPTER =
          new EnumAdapter<SchoolAgeGroup>(SchoolAgeGroup.class);

  /**
   * The age-group item adapter is wrapped by Utils.nullSafeClone before the list adapter uses it.
   * The zone list below uses its parcelable adapter unwrapped.
   */
  static final TypeAdapter<List<SchoolAgeGroup>> SCHOOL_AGE_GROUP_LIST_ADAPTER =
          new ListAdapter<>(Utils.nullSafeClone(SCHOOL_AGE_GROUP_ENUM_ADAPTER));

  static final TypeAdapter<SchoolZone> SCHOOL_ZONE_PARCELABLE_ADAPTER =
          new ParcelableAdapter<SchoolZone>(null);

  /**
   * Must stay declared after SCHOOL_ZONE_PARCELABLE_ADAPTER: static fields initialize top to
   * bottom, and a forward reference here would not compile.
   */
  static final TypeAdapter<List<SchoolZone>> SCHOOL_ZONE_LIST_ADAPTER =
          new ListAdapter<>(SCHOOL_ZONE_PARCELABLE_ADAPTER);

  @NonNull
  static final Creator<School> CREATOR = new Creator<School>() {
    @Override
    public School createFromParcel(Parcel source) {
      int schoolId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      GeographicLocation location = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      String streetAddress = STRING_ADAPTER.readFromParcel(source);
      String suburb = STRING_ADAPTER.readFromParcel(source);
      String cityDistrict = STRING_ADAPTER.readFromParcel(source);
      String postCode = STRING_ADAPTER.readFromParcel(source);
      String institutionType = STRING_ADAPTER.readFromParcel(source);
      String authority = STRING_ADAPTER.readFromParcel(source);
      int schoolRoll = source.readInt();
      int decile = source.readInt();
      // Gender is the only field here read through Utils.readNullable, so it carries the presence
      // marker that the matching writeNullable call writes.
      SchoolGender gender = Utils.readNullable(source, SCHOOL_GENDER_ENUM_ADAPTER);
      String genderDescription = STRING_ADAPTER.readFromParcel(source);
      List<SchoolAgeGroup> ageGroups = SCHOOL_AGE_GROUP_LIST_ADAPTER.readFromParcel(source);
      List<SchoolZone> zones = SCHOOL_ZONE_LIST_ADAPTER.readFromParcel(source);
      double distanceFromProperty = source.readDouble();
      // Arguments are positional, so their order must match the School constructor's parameters as
      // well as the parcel order.
      return new School(
              schoolId,
              name,
              location,
              streetAddress,
              suburb,
              cityDistrict,
              postCode,
              institutionType,
              authority,
              schoolRoll,
              decile,
              gender,
              genderDescription,
              ageGroups,
              zones,
              distanceFromProperty);
    }

    @Override
    public School[] newArray(int size) {
      return new School[size];
    }
  };

  static void writeToParcel(@NonNull School target, @NonNull Parcel dest, int flags) {
    // Must mirror createFromParcel step for step. Swapping schoolRoll and decile, for example,
    // would silently exchange their values, because both are ints and nothing checks them.
    dest.writeInt(target.getSchoolId());
    STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(target.getLocation(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getStreetAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getCityDistrict(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getPostCode(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getInstitutionType(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getAuthority(), dest, flags);
    dest.writeInt(target.getSchoolRoll());
    dest.writeInt(target.getDecile());
    Utils.writeNullable(target.getGender(), dest, flags, SCHOOL_GENDER_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(target.getGenderDescription(), dest, flags);
    SCHOOL_AGE_GROUP_LIST_ADAPTER.writeToParcel(target.getAgeGroups(), dest, flags);
    SCHOOL_ZONE_LIST_ADAPTER.writeToParcel(target.getZones(), dest, flags);
    // Distance is written last, so a field appended after it on both sides leaves every earlier
    // read unchanged.
    dest.writeDouble(target.getDistanceFromProperty());
  }
}
