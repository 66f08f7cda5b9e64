package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a listing may have its background check run again. The app only carries it; any value
 * reads as UNKNOWN.
 */
@Instrumented
enum class BackgroundRecheckEligibilityType {
    UNKNOWN;

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromValue(@Suppress("UNUSED_PARAMETER") value: Any?) = UNKNOWN
    }
}
