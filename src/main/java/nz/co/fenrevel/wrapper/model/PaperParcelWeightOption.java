/*
 * Moves WeightOption across an Android Parcel. writeToParcel writes the id as a long, then the
 * display name through the string adapter, then the scope through a Parcelable adapter. CREATOR
 * reads the three back in that same order into a fresh WeightOption through its setters. A Parcel
 * carries no field names, so this order is the whole contract between the two sides.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings({
    "all"
})
final class PaperParcelWeightOption {
  // Built on DimensionScope's own Creator, so DimensionScope rebuilds the scope itself. One
  // instance serves both reading and writing.
  static final TypeAdapter<DimensionScope> DIMENSION_SCOPE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DimensionScope>(DimensionScope.CREATOR);

  @NonNull
  static final Parcelable.Creator<WeightOption> CREATOR = new Parcelable.Creator<WeightOption>() {
    @Override
    public WeightOption createFromParcel(android.os.Parcel in) {
      long id = in.readLong();
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      DimensionScope scope = DIMENSION_SCOPE_PARCELABLE_ADAPTER.readFromParcel(in);
      WeightOption __result = new WeightOption();
      __result.setId(id);
      __result.setDisplayName(displayName);
      __result.setScope(scope);
      return __result;
    }

    @Override
    public WeightOption[] newArray(int size) {
      return new WeightOption[size];
    }
  };

  static void writeToParcel(@NonNull WeightOption value, @NonNull android.os.Parcel dest, int flags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    DIMENSION_SCOPE_PARCELABLE_ADAPTER.writeToParcel(value.getScope(), dest, flags);
  }
}
