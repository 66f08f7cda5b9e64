package com.jalsalin.mobile.shared.ui.platform

class GamPathTemplate(private val path: String) {

    /**
     * Names found between '{' and '}' in the path.
     */
    private val keys: List<String> by lazy {
        // For "a/{x}/b/{y}" this yields ["x", "y"]; text before the first '{' is dropped.
        path.split("{").drop(1).map { it.substringBefore("}") }
    }

    /**
     * Checks whether the given customTargeting (keys) could be applied to this template.
     */
    fun matches(keys: List<String>): Boolean {
        // Extra keys are allowed; only every template key must be present.
        return keys.containsAll(this.keys)
    }

    /**
     * Replaces the placeholders in the template with the given keys and values.
     *
     * Returns null if [matches] fails for the keys of [map].
     */
    fun replace(map: Map<String, List<String>>): String? {
        if (!matches(map.keys.toList())) return null

        var result = path

        for (key in keys) {
            // Placeholders are matched with a leading '$', as "${x}"; a bare "{x}" is left
            // unchanged. List values are joined with commas.
            result = result.replace(
                oldValue = "\${$key}",
                newValue = map[key]?.joinToString(",") ?: ""
            )
        }

        return result
    }

    override fun toString() = "[$path]"
}
