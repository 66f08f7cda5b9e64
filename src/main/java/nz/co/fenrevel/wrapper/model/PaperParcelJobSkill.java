/*
 * Parcels a JobSkill as skill id, master skill id, name and status. These are written and read
 * back in that order, then passed to the constructor.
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
final class PaperParcelJobSkill {

  static final TypeAdapter<JobSkillStatus> JOB_SKILL_STATUS_ENUM_ADAPTER =
      new EnumAdapter<JobSkillStatus>(JobSkillStatus.class);

  static void writeToParcel(@NonNull JobSkill value, @NonNull Parcel dest, int flags) {
    // Both ids and the status go through writeNullable, so any of them may be null, while the name
    // is written directly. Each nullable write is paired with a readNullable that uses the same
    // adapter in CREATOR.
    Utils.writeNullable(value.getSkillId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMasterSkillId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getStatus(), dest, flags, JOB_SKILL_STATUS_ENUM_ADAPTER);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  static final Parcelable.Creator<JobSkill> CREATOR =
      new Parcelable.Creator<JobSkill>() {
        @Override
        public JobSkill createFromParcel(Parcel in) {
          Integer skillId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          Integer masterSkillId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The status enum is read through readNullable because it was written through
          // writeNullable. Changing only one side to the plain enum adapter would misread the
          // stream.
          JobSkillStatus status = Utils.readNullable(in, JOB_SKILL_STATUS_ENUM_ADAPTER);
          JobSkill result = new JobSkill(skillId, masterSkillId, name, status);
          return result;
        }

        @Override
        public JobSkill[] newArray(int size) {
          return new JobSkill[size];
        }
      };
}
