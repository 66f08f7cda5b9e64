/*
 * Result of adding a skill, holding the created skill's id beside the GenericResponse fields, with
 * Parcelable support delegated to PaperParcelAddSkillResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

/**
 * Result of adding a skill
 */
@Instrumented
@PaperParcel
class AddSkillResponse : GenericResponse(), Parcelable {
    /**
     * Id of the  created skill object
     */
    var skillId: Int = 0

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddSkillResponse.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField exposes CREATOR as a real static field, which Android needs to rebuild the
        // object from a parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<AddSkillResponse> = PaperParcelAddSkillResponse.CREATOR
    }
}
