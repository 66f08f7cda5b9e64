/*
 * Groups tracked homes under one reason key, with a display title and optional short reason.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrackedHomeGroup(
    val displayTitle: String,
    val shortDisplayReason: String?,
    val reasonKey: String,
    val trackedHomes: List<TrackedHome>
)
