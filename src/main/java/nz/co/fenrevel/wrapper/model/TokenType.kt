/*
 * Login token kinds, written to and read from JSON as integers.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The token type for logging in.
 */
enum class TokenType(@get:JsonValue val value: Int) {
    UNKNOWN(-1), OAUTH(0), JWT(1), TEMPORARY_JWT(2);

    companion object {
        /**
         * Unmatched numbers such as 5 map to UNKNOWN, so parsing never fails on a new type.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int) = values().firstOrNull { it.value == intValue } ?: UNKNOWN
    }
}
