package nz.co.fenrevel.feature.segment

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Converts a Map<String, Any?> to a JsonObject.
 *
 * Supports recursive conversion for nested data structures and handles all primitive types.
 */
fun mapToJsonObject(map: Map<String, Any?>): JsonObject =
    JsonObject(map.mapValues { (_, value) -> value.toJsonElement() })

/**
 * Convert any Kotlin object to a Json Element.
 *
 * - Supports: String, Number, Boolean, Map (entries with String keys only), Iterable, Array, Char, null
 * - Any other object is converted to its string form
 */
private fun Any?.toJsonElement(): JsonElement = when (this) {
    // Null becomes JsonNull so the key is kept rather than dropped.
    null -> JsonNull
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(
        entries.filter { it.key is String }
            .associate { (key, value) -> key as String to value.toJsonElement() }
    )
    is Iterable<*> -> JsonArray(this.map { it.toJsonElement() })
    is Array<*> -> JsonArray(this.map { it.toJsonElement() })
    is Char -> JsonPrimitive(this.toString())
    else -> JsonPrimitive(this.toString())
}
