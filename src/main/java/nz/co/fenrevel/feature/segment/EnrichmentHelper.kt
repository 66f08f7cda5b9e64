package nz.co.fenrevel.feature.segment

import com.segment.analytics.kotlin.core.BaseEvent

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Build an enrichment function that injects (or overrides) keys into event.context.
 * It returns the same event instance (mutated).
 */
fun buildContextEnrichment(contextData: Map<String, JsonObject>): (BaseEvent?) -> BaseEvent? = { event ->
    if (event == null) {
        // A null event passes through as null rather than being dropped or replaced.
        null
    } else {
        // Injected entries are put after the existing ones, so on a key clash the injected value
        // wins.
        val merged = buildJsonObject {
            // Preserve existing context
            event.context.forEach { (k, v) -> put(k, v) }
            // Inject/override global entries
            contextData.forEach { (k, v) -> put(k, v) }
        }

        // The event is mutated in place and the same instance is returned.
        event.context = merged
        event
    }
}
