package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a possible [JobResource] type
 *
 */
@Instrumented
enum class JobResourceType(val intValue: Int, private val stringValue: String) {
    /** Unknown Job Resource type */
    UNKNOWN(-1, "UNKNOWN"),
    /** A CV Job Resource */
    CV(1, "CV"),
    /** Other Job Resource type */
    OTHER(2, "Other");

    /**
     * JSON output is the integer code, so OTHER writes 2; the string label is not serialized.
     */
    @JsonValue
    fun getValue() = intValue

    companion object {
        @Suppress("unused")
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): JobResourceType {
            // Unlisted codes fall back to UNKNOWN, so a new server-side type does not break
            // parsing.
            return JobResourceType.values().firstOrNull {
                it.intValue == value
            } ?: UNKNOWN
        }
    }
}
