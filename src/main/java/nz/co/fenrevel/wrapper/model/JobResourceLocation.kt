/*
 * Converts JSON integer location codes to and from this enum: Jackson writes the intValue returned
 * by getValue and reads values through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents a possible [JobResource] location
 *
 */
@Instrumented
enum class JobResourceLocation(val intValue: Int, private val stringValue: String?) {
    /** Unknown Job Resource location */
    UNKNOWN(-1, null),
    /** Internal Job Resource location */
    INTERNAL(1, "Internal");

    @JsonValue
    fun getValue() = intValue

    companion object {
        @Suppress("unused")
        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): JobResourceLocation {
            // A code with no matching constant, such as 2, yields UNKNOWN instead of null or an
            // error.
            return JobResourceLocation.values().firstOrNull { it.intValue == value } ?: UNKNOWN
        }
    }
}
