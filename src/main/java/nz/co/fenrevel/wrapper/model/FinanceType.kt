package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of finance an estimate is for. The app only carries it; any value it does not know
 * reads as UNKNOWN.
 */
@Instrumented
enum class FinanceType {
    UNKNOWN;

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromValue(@Suppress("UNUSED_PARAMETER") value: Any?) = UNKNOWN
    }
}
