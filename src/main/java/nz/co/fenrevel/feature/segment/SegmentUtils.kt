/*
 * Helpers for turning listing values into Segment-friendly text and numbers.
 */
package nz.co.fenrevel.feature.segment

import nz.co.fenrevel.wrapper.model.ListingAttribute

/**
 * A null fallback becomes the text "null".
 */
fun List<ListingAttribute>?.getValue(name: String, fallback: String?): String =
    this?.find { it.name == name }?.value ?: fallback.toString()

fun String.getIntValue(): Int = filter { it.isDigit() }.toInt()

/**
 * For example, "Bed & Breakfast" becomes "bed-breakfast".
 */
fun String.valueToKebabCase(): String {
    val unapprovedKebabCharacters = "[-/,'']".toRegex()
    return this.replace(unapprovedKebabCharacters, "")
        .replace(" & ", "-")
        .replace(" ", "-")
        .replace("&", "-")
        .lowercase()
}

/**
 * Keeps only digits and dots, so "1,200.5 m²" gives 1200.5, and unparsable text gives 0.0.
 */
fun cleanMetrics(string: String): Double = string.filter { "0123456789.".contains(it) }.toDoubleOrNull() ?: 0.0
