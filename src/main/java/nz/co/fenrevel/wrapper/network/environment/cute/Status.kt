package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Environment status; values not recognised by [fromString] map to [Unknown].
 */

enum class Status private constructor(private val status: String) {
    Unknown("unknown"),
    Running("running"),
    Stopped("stopped");

    companion object {

        /**
         * JsonCreator makes Jackson build the enum through this factory rather than by constant
         * name.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String): Status =
                values().firstOrNull { it.status == value } ?: Unknown

    }
}
