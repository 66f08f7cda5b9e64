/*
 * Maps loan terms to month counts; Jackson writes the months number and fromInt reads it back.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The length of a finance loan, sent as its number of [months].
 */
@Instrumented
enum class FinanceTerm(@get:JsonValue val months: Int) {
    UNKNOWN(0),
    ONE_YEAR(12),
    TWO_YEARS(24),
    THREE_YEARS(36),
    FOUR_YEARS(48),
    FIVE_YEARS(60);

    companion object {
        /**
         * A linear search over entries: 36 gives THREE_YEARS, while 18 or any other unlisted count
         * gives UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun fromInt(months: Int) = entries.firstOrNull { it.months == months } ?: UNKNOWN
    }
}
