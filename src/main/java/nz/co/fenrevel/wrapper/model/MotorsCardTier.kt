/*
 * Maps integer tier codes from JSON to enum constants, with Jackson calling create for each code.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class MotorsCardTier(val value: Int) {
    Unknown(0),
    TopTier(1),
    SecondTier(2),
    LowestTier(3),
    PackageZero(4);

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(value: Int): MotorsCardTier {
            val tier = entries.find { it.value == value }
            // Codes outside 0–4, such as 7, fall back to Unknown.
            return tier ?: Unknown
        }
    }
}
