/*
 * Parcels an EducationProviderSuggestion as a primitive int provider id followed by its name, and
 * CREATOR rebuilds it through the two-argument constructor in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelEducationProviderSuggestion {

  @NonNull
  static final Parcelable.Creator<EducationProviderSuggestion> CREATOR = new Parcelable.Creator<EducationProviderSuggestion>() {
    public EducationProviderSuggestion createFromParcel(Parcel source) {
      int value0;
      java.lang.String value1;
      value0 = source.readInt();
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      EducationProviderSuggestion result = new EducationProviderSuggestion(value0, value1);
      return result;
    }

    public EducationProviderSuggestion[] newArray(int size) {
      return new EducationProviderSuggestion[size];
    }
  };

  static void writeToParcel(@NonNull EducationProviderSuggestion value, @NonNull Parcel dest,
      int flags) {
    // Written with writeInt rather than a nullable adapter, so the matching read is a bare
    // readInt; the two must stay paired or the name read will start at the wrong position.
    dest.writeInt(value.getEducationProviderId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}
