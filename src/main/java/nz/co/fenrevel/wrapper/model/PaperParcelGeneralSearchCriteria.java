/*
 * Parcels GeneralSearchCriteria as a category string followed by an optional Integer member.
 * Unlike the other model parcels here, both sides read and assign the fields directly instead of
 * going through getters and setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelGeneralSearchCriteria {

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<GeneralSearchCriteria> CREATOR = new Parcelable.Creator<GeneralSearchCriteria>() {
    @Override public GeneralSearchCriteria createFromParcel(Parcel source) {
      String category = STRING_ADAPTER.readFromParcel(source);
      // The member is a boxed Integer that may be null, so it uses the nullable read that matches
      // writeNullable. A plain int read would lose the difference between null and a value.
      Integer member = Utils.readNullable(source, INTEGER_ADAPTER);

      GeneralSearchCriteria generalSearchCriteria = new GeneralSearchCriteria();
      generalSearchCriteria.category = category;
      generalSearchCriteria.member = member;

      return generalSearchCriteria;
    }

    @Override
    public GeneralSearchCriteria[] newArray(int i) {
      return new GeneralSearchCriteria[i];
    }
  };

  /**
   * Writes the category, then the member, which is the order createFromParcel expects.
   */
  static void writeToParcel(@NonNull GeneralSearchCriteria value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.category, dest, flags);
    Utils.writeNullable(value.member, dest, flags, INTEGER_ADAPTER);
  }

}
