package nz.co.fenrevel.search.info.api.config

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Decides which refinement counts a search asks for; none and location are checked separately.
 */
@Instrumented
interface ParameterListConfig {
    /**
     * Custom filters that use non-dynamic parameter list messages.
     */
    val nonDynamicCustomSearchFilters: Set<String>

    /**
     * Whether refinement counts are returned by location.
     */
    val isRefinementCountTypeLocation: Boolean

    /**
     * Used to denote if no refinements should be returned.
     */
    val isRefinementCountTypeNone: Boolean
}
