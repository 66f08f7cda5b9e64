/*
 * Tier names as enum constants, which Jackson writes as their value strings.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class Tier(@JsonValue val value: String, private val steps: List<String>) {
    BRONZE("Bronze", emptyList()),
    SILVER("Silver", listOf("NextRole", "WorkExperience")),
    GOLD("Gold", listOf("Skills", "WorkPreference", "Summary"));

    companion object {
        /**
         * Jackson reads strings back through this lookup; matching is exact and case-sensitive, so
         * "gold" yields null rather than GOLD.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String) = entries.firstOrNull { it.value == value }
    }
}
