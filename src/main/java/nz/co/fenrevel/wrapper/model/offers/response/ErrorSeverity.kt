/*
 * Maps the integer Severity of an error detail onto three levels, with Jackson calling fromValue
 * as the creator.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import com.fasterxml.jackson.annotation.JsonCreator

@Suppress("unused")
enum class ErrorSeverity(val value: Int) {
    ERROR(0),
    WARNING(1),
    INFO(2);

    @Suppress("unused")
    companion object {
        // Unknown codes map to null
        @JsonCreator
        @JvmStatic
        fun fromValue(value: Int): ErrorSeverity? {
            // Searches entries in declaration order, so a value of 2 returns INFO.
            return entries.find { it.value == value }
        }
    }
}
