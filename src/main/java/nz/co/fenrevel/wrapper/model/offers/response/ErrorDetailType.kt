/*
 * Turns the integer Type of an error detail into one of two constants, with Jackson calling
 * fromValue as the creator.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import com.fasterxml.jackson.annotation.JsonCreator

@Suppress("unused")
enum class ErrorDetailType(val value: Int) {
    STOLEN_VEHICLE(0),
    MONEY_OWING(1);

    @Suppress("unused")
    companion object {
        // Unknown codes map to null
        @JsonCreator
        @JvmStatic
        fun fromValue(value: Int): ErrorDetailType? {
            // Searches entries in declaration order, so a value of 1 returns MONEY_OWING.
            return entries.find { it.value == value }
        }
    }
}
