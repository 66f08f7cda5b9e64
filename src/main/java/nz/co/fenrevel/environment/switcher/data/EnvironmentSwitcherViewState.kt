/*
 * Rows the switcher view renders for cute and legacy environments. The search, loading and
 * reachability flags are private and not readable from outside.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class EnvironmentSwitcherViewState(
    private val searchTerm: String,
    private val isCuteLoading: Boolean,
    private val isCuteReachable: Boolean,
    val cuteEnvironments: List<DisplayableEnvironment>,
    val legacyEnvironments: List<DisplayableEnvironment>,
)
