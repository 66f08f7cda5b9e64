/*
 * Pairs a title and subtitle with the suggestions they head, and keeps the list in the order it
 * was given.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrackedHomeSuggestions(
    val title: String,
    val subtitle: String,
    val suggestions: List<TrackedHomeSuggestion>
)
