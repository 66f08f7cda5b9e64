/*
 * Models an agent's experience as either a years-and-months value or Unknown, built from two
 * optional numbers by the companion factory.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class AgentExperience {

    @Instrumented
    data class Experience(val years: Int, val months: Int) : AgentExperience() {
        /**
         * For example, years 3 and months 4 render as "3y 4m".
         */
        override fun toString(): String = "${years}y ${months}m"
    }

    @Instrumented
    data object Unknown : AgentExperience()

    companion object Companion {
        /**
         * Unknown only when both are null; a single missing part becomes 0, so (5, null) gives
         * Experience(5, 0).
         */
        fun fromYearMonth(year: Int?, month: Int?): AgentExperience = when {
            year == null && month == null -> Unknown
            else -> Experience(year ?: 0, month ?: 0)
        }
    }

}
