/*
 * Holds a skill suggestion's id and name, built by Jackson from the "SkillSuggestionId" and "Name"
 * keys, and makes it Parcelable by handing both writing and CREATOR to PaperParcelSkillSuggestion.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class SkillSuggestion @JsonCreator constructor (
    @JsonProperty("SkillSuggestionId")
    public val SkillSuggestionId: Int,
    @JsonProperty("Name")
    public val name: String
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSkillSuggestion.writeToParcel(this, dest, flags)
    }

    @Instrumented
    public companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SkillSuggestion> = PaperParcelSkillSuggestion.CREATOR
    }
}
