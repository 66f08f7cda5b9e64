package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a possible [JobSkill] status
 *
 */
@Instrumented
enum class JobSkillStatus(val intValue: Int, private val stringValue: String?) {
    /** Unknown Job Skill status */
    UNKNOWN(-1, null),
    /** Suggested Job Skill status */
    SUGGESTED(0, "Suggested"),
    /** Current Job Skill status */
    CURRENT(1, "Current"),
    /** Rejected Job Skill status  */
    REJECTED(2, "Rejected");

    /**
     * Written back as the integer code, so SUGGESTED serializes as 0, not -1 or a label.
     */
    @JsonValue
    fun getValue() = intValue

    companion object {
        @Suppress("unused")
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): JobSkillStatus {
            // Unknown codes become UNKNOWN; note 0 is a real status (SUGGESTED), not the fallback.
            return JobSkillStatus.values().firstOrNull { it.intValue == value } ?: UNKNOWN
        }
    }
}
