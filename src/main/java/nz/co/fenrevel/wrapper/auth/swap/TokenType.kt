/*
 * Maps token types to the integers Jackson writes and reads, and fromInt returns UNKNOWN for any
 * integer with no matching entry, such as 5.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class TokenType(@get:JsonValue val value: Int) {
    UNKNOWN(-1), OAUTH(0), JWT(1),
    TEMPORARY_JWT(2);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int): TokenType = values().firstOrNull { it.value == intValue } ?: UNKNOWN
    }
}
