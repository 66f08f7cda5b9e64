/*
 * Turns a search type's toString value into display text, e.g. "search_type_commercial_for_lease"
 * becomes "Commercial for lease"; two exact results are renamed, and any exception gives null.
 */
@file:JvmName("SearchTypeKt")

package nz.co.fenrevel.propertysearch.api.model

fun SearchType.toReadableFormat(): String? {
    val stringValue = toString()

    return try {
        stringValue.removePrefix("search_type_")
            .lowercase()
            .replace("_", " ")
            .replaceFirstChar { it.uppercaseChar() }
            .let { format ->
                when (format) {
                    "Sale" -> "Residential for sale"
                    "Rent" -> "To rent"
                    else -> format
                }
            }
    } catch (e: Exception) {
        null
    }
}
