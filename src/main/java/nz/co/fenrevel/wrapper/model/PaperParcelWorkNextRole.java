/*
 * Moves WorkNextRole across a Parcel as a nullable title id, the title string and a nullable
 * creation Date. The values are read back in that order and passed to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings({
    "all"
})
final class PaperParcelWorkNextRole {
  // Date has no dedicated Parcel method here, so it is sent through Java serialization. One shared
  // instance serves both directions.
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  @NonNull
  static final Parcelable.Creator<WorkNextRole> CREATOR = new Parcelable.Creator<WorkNextRole>() {
    @Override
    public WorkNextRole createFromParcel(android.os.Parcel in) {
      Integer nextRoleTitleId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Pairs with the writeNullable call on the write side, so a missing creation date comes back
      // as null.
      Date dateCreated = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      return new WorkNextRole(
          nextRoleTitleId,
          title,
          dateCreated
      );
    }

    @Override
    public WorkNextRole[] newArray(int size) {
      return new WorkNextRole[size];
    }
  };

  static void writeToParcel(@NonNull WorkNextRole value, @NonNull android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getNextRoleTitleId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    Utils.writeNullable(value.getDateCreated(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
