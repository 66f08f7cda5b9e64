package nz.co.fenrevel.common.analytics.util

// Maps the top-level category names of the dedicated verticals to their analytics names.
internal fun String.categoryLevel1Names(): String {
    // Only exact, case-sensitive matches are renamed; any other name passes through unchanged.
    return when (this) {
        "Motors" -> "trade-me-motors"
        "Property" -> "trade-me-property"
        "Jobs" -> "trade-me-jobs"
        else -> this
    }
}
