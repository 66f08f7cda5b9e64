package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a type of [JobTag]
 *
 */
@Suppress("unused")
@Instrumented
enum class JobTagType(val stringValue: String) {
    /** Unknown tag name */
    UNKNOWN("Unknown"),
    /** Not Quite Right (NQR) */
    NQR("NQR"),
    /** Entry Level */
    ENTRY_LEVEL("EntryLevel");

    /**
     * toString returns the wire label, so ENTRY_LEVEL prints as "EntryLevel".
     */
    override fun toString() = stringValue

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(value: String): JobTagType {
            // Matching ignores case, so "entrylevel" maps to ENTRY_LEVEL; unmatched names give
            // UNKNOWN.
            return JobTagType.values().firstOrNull { it.stringValue.equals(value, true) } ?: UNKNOWN
        }
    }
}
