/*
 * Converts a SchoolZone to Parcel data and back as four values: the in-zone flag as an int, the
 * age-group list, the encoded boundary polygon strings, and the WKT boundary string. CREATOR reads
 * them in that order into the four-argument constructor.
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
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelSchoolZone {

  static final TypeAdapter<SchoolAgeGroup> SCHOOL_AGE_GROUP_ENUM_ADAPTER =
          new EnumAdapter<SchoolAgeGroup>(SchoolAgeGroup.class);

  static final TypeAdapter<List<SchoolAgeGroup>> SCHOOL_AGE_GROUP_LIST_ADAPTER =
          new ListAdapter<>(Utils.nullSafeClone(SCHOOL_AGE_GROUP_ENUM_ADAPTER));

  /**
   * Each polygon entry goes through the same shared string adapter as the single boundary string.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
          new ListAdapter<>(STRING_ADAPTER);

  @NonNull
  static final Creator<SchoolZone> CREATOR = new Creator<SchoolZone>() {
    @Override
    public SchoolZone createFromParcel(Parcel source) {
      // The flag travels as an int: writeToParcel stores 1 for true and 0 for false, and any value
      // other than 1 reads back as false.
      boolean inZone = source.readInt() == 1;
      List<SchoolAgeGroup> ageGroups = SCHOOL_AGE_GROUP_LIST_ADAPTER.readFromParcel(source);
      List<String> encodedBoundaryPolygons = STRING_LIST_ADAPTER.readFromParcel(source);
      String boundaryAsWKT = STRING_ADAPTER.readFromParcel(source);
      return new SchoolZone(inZone, ageGroups, encodedBoundaryPolygons, boundaryAsWKT);
    }

    @Override
    public SchoolZone[] newArray(int size) {
      return new SchoolZone[size];
    }
  };

  static void writeToParcel(@NonNull SchoolZone target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getInZone() ? 1 : 0);
    SCHOOL_AGE_GROUP_LIST_ADAPTER.writeToParcel(target.getAgeGroups(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(target.getEncodedBoundaryPolygons(), dest, flags);
    STRING_ADAPTER.writeToParcel(target.getBoundaryAsWKT(), dest, flags);
  }
}
