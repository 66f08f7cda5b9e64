/*
 * Turns a SkillSuggestion into an int id plus a name in a Parcel and back, passing both values to
 * the constructor in the order they were read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSkillSuggestion {
  @NonNull
  static final Parcelable.Creator<SkillSuggestion> CREATOR = new Parcelable.Creator<SkillSuggestion>() {
    @Override
    public SkillSuggestion createFromParcel(Parcel source) {
      int skillSuggestionId = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The id was written first, so it must be read first; swapping the two reads would treat
      // string bytes as an int.
      return new SkillSuggestion(skillSuggestionId, name);
    }

    @Override
    public SkillSuggestion[] newArray(int size) {
      return new SkillSuggestion[size];
    }
  };

  static void writeToParcel(@NonNull SkillSuggestion instance, @NonNull Parcel parcel,
      int flags) {
    parcel.writeInt(instance.getSkillSuggestionId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getName(), parcel, flags);
  }
}
