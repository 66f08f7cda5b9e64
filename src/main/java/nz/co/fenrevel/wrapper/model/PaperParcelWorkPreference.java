/*
 * Moves WorkPreference across a Parcel as thirteen values in a fixed order. The static adapters
 * are built once per class: list adapters wrap an element adapter, and an enum adapter handles
 * PayType. createFromParcel reads the values in exactly the order writeToParcel writes them and
 * passes them to the WorkPreference constructor by position. All but nextRoleTitle go through
 * Utils.writeNullable and Utils.readNullable; nextRoleTitle is written straight through the string
 * adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings({
    "all"
})
final class PaperParcelWorkPreference {
  // List of industry ids. The Integer element adapter is wrapped by Utils.nullSafeClone before
  // ListAdapter applies it to each element.
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER =
      new ListAdapter<Integer>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  // Shared adapter for the single PayType field, built from the enum's class.
  static final TypeAdapter<PayType> PAY_TYPE_ENUM_ADAPTER =
      new EnumAdapter<PayType>(PayType.class);

  // The WorkLocation and WorkNextRole element adapters are built with a null Creator. In this file
  // each is used only inside the list adapter that wraps it below.
  static final TypeAdapter<WorkLocation> WORK_LOCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WorkLocation>(null);

  static final TypeAdapter<List<WorkLocation>> WORK_LOCATION_LIST_ADAPTER =
      new ListAdapter<WorkLocation>(WORK_LOCATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<WorkNextRole> WORK_NEXT_ROLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WorkNextRole>(null);

  static final TypeAdapter<List<WorkNextRole>> WORK_NEXT_ROLE_LIST_ADAPTER =
      new ListAdapter<WorkNextRole>(WORK_NEXT_ROLE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<WorkPreference> CREATOR = new Parcelable.Creator<WorkPreference>() {
    @Override
    public WorkPreference createFromParcel(android.os.Parcel in) {
      // Each readNullable here pairs with the writeNullable at the same position in writeToParcel.
      List<Integer> industries = Utils.readNullable(in, INTEGER_LIST_ADAPTER);
      Boolean fullTime = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean partTime = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean contract = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean permanent = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      PayType payType = Utils.readNullable(in, PAY_TYPE_ENUM_ADAPTER);
      Integer payAmount = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer weeksNotice = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Boolean rightToWork = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      List<WorkLocation> locations = Utils.readNullable(in, WORK_LOCATION_LIST_ADAPTER);
      // Read with the string adapter directly, matching the direct write, with no writeNullable
      // wrapper around it.
      String nextRoleTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      List<WorkNextRole> nextRoleTitles = Utils.readNullable(in, WORK_NEXT_ROLE_LIST_ADAPTER);
      Boolean openToAnything = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      // Thirteen arguments in the same order as the reads above. The four adjacent Boolean
      // job-type flags would swap silently if reordered.
      return new WorkPreference(
          industries,
          fullTime,
          partTime,
          contract,
          permanent,
          payType,
          payAmount,
          weeksNotice,
          rightToWork,
          locations,
          nextRoleTitle,
          nextRoleTitles,
          openToAnything
      );
    }

    @Override
    public WorkPreference[] newArray(int size) {
      return new WorkPreference[size];
    }
  };

  // The position of each line must match the read of the same field in createFromParcel.
  static void writeToParcel(@NonNull WorkPreference value, @NonNull android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getIndustries(), dest, flags, INTEGER_LIST_ADAPTER);
    Utils.writeNullable(value.getFullTime(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getPartTime(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getContract(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getPermanent(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getPayType(), dest, flags, PAY_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getPayAmount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getWeeksNotice(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getRightToWork(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getLocations(), dest, flags, WORK_LOCATION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNextRoleTitle(), dest, flags);
    Utils.writeNullable(value.getNextRoleTitles(), dest, flags, WORK_NEXT_ROLE_LIST_ADAPTER);
    Utils.writeNullable(value.getOpenToAnything(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
  }
}
