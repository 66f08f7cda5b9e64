package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.network.ApiEnvironment

/**
 * UI Level for displaying names of:
 *
 * - cute environments whose names are fetched from an API
 * - legacy environments whose names come from enums
 */
@Instrumented
internal data class DisplayableEnvironment(
    val isSelected: Boolean,
    val isStopped: Boolean,
    val name: String,
    val url: String,
    val environment: ApiEnvironment
)
