/*
 * Carries whether a profile meets minimum quality overall, plus a MinimumQuality state for each of
 * three sections, and moves it across a Parcel. The nullable overall flag is written as a presence
 * int and then 0 or 1, so three cases fit: null writes 0, false writes 1 then 0, and true writes 1
 * then 1. The three section states follow as enum names, and createFromParcel reads them back in
 * the same order.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JobsHomeProfileMinimumQuality(
    private val isMinimumQualityAchieved: Boolean?,
    private val basicsState: MinimumQuality,
    private val workPreferenceState: MinimumQuality,
    private val workExperienceState: MinimumQuality
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isMinimumQualityAchieved == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMinimumQualityAchieved) 1 else 0)
        }
        // Enum names are written, so valueOf on read needs the same constant names to exist.
        dest.writeString(basicsState.name)
        dest.writeString(workPreferenceState.name)
        dest.writeString(workExperienceState.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobsHomeProfileMinimumQuality) return false
        if (isMinimumQualityAchieved != other.isMinimumQualityAchieved) return false
        if (basicsState != other.basicsState) return false
        if (workPreferenceState != other.workPreferenceState) return false
        if (workExperienceState != other.workExperienceState) return false
        return true
    }

    /**
     * A null overall flag hashes as 0.
     */
    override fun hashCode(): Int {
        var result = isMinimumQualityAchieved?.hashCode() ?: 0
        result = 31 * result + basicsState.hashCode()
        result = 31 * result + workPreferenceState.hashCode()
        result = 31 * result + workExperienceState.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobsHomeProfileMinimumQuality(isMinimumQualityAchieved=$isMinimumQualityAchieved, basicsState=$basicsState, workPreferenceState=$workPreferenceState, workExperienceState=$workExperienceState)"
    }

    companion object CREATOR : Parcelable.Creator<JobsHomeProfileMinimumQuality> {
        override fun createFromParcel(parcel: Parcel): JobsHomeProfileMinimumQuality {
            // Kotlin evaluates named arguments in source order, so the reads run flag, basics,
            // work preference, work experience, matching the write order; a missing string or
            // unknown name throws.
            return JobsHomeProfileMinimumQuality(
                isMinimumQualityAchieved = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                basicsState = MinimumQuality.valueOf(parcel.readString()!!),
                workPreferenceState = MinimumQuality.valueOf(parcel.readString()!!),
                workExperienceState = MinimumQuality.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<JobsHomeProfileMinimumQuality?> {
            return arrayOfNulls(size)
        }
    }
}
