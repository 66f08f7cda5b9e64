/*
 * Maps an integer call-to-action code from JSON to a constant, using the same lookup as
 * CallToActionState: Jackson calls fromInt and any unmatched code becomes UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CallToActionType(private val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    NONE(0, "None"),
    ADD_WORK_EXPERIENCE(10, "AddWorkExperience"),
    ADD_MORE_WORK_EXPERIENCE(15, "AddMoreWorkExperience"),
    ADD_WORK_PREFERENCES(20, "AddWorkPreferences"),
    ADD_CV(30, "AddCv"),
    ADD_EDUCATION(40, "AddEducation"),
    ADD_SUMMARY(50, "AddSummary"),
    UPDATE_VISIBILITY(60, "UpdateVisibility"),
    EDIT_DETAILS(70, "EditDetails"),
    ADD_SKILLS(80, "AddSkills"),
    ADD_ROLE_PREFERENCES(90, "AddRolePreferences");

    fun getIntValue(): Int = intValue

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int) = entries.firstOrNull { it.intValue == value } ?: UNKNOWN
    }
}
