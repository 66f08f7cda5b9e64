package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Represents a [Job] Skill
 *
 */
@PaperParcel
@Instrumented
data class JobSkill @JsonCreator constructor(
    /** Uniquely identifies a Job Skill, can be null */
    @JsonProperty("SkillId") val skillId: Int?,
    /** The Job Skill's master ID, can be null */
    @JsonProperty("MasterSkillId") val masterSkillId: Int?,
    /** The Job Skill's name */
    @JsonProperty("Name") val name: String,
    /** The Job Skill's status */
    @JsonProperty("Status") val status: JobSkillStatus?,
) : Parcelable {

    /**
     * Must be a static field named CREATOR for the Parcelable framework to find it reflectively.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobSkill> = PaperParcelJobSkill.CREATOR
    }

    /**
     * The generated writer and CREATOR share one field layout; adding a constructor property
     * changes both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobSkill.writeToParcel(this, dest, flags)
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
