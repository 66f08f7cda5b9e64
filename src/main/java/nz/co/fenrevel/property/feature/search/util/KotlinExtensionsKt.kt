@file:JvmName("KotlinExtensionsKt")

package nz.co.fenrevel.property.feature.search.util

/**
 * Returns an empty list if can't be parse properly
 */
internal fun String.toListOfIntSafely(): List<Int> {
    if (isBlank()) return emptyList()
    return try {
        // Any part that is not a number, including an empty one from "1,,2", makes the whole
        // result empty.
        split(",").map { it.trim().toInt() }
    } catch (e: NumberFormatException) {
        emptyList()
    }
}
