/*
 * Abbreviates integers for display, using digit grouping below a thousand and K, M or B suffixes
 * above that, and also accepts comma-grouped numeric strings.
 */
package nz.co.fenrevel.propertyhome.extensions

import java.text.DecimalFormat

internal fun Int.formatNumber(): String {
    if (this < 1000) return DecimalFormat("#,###").format(this)
    // For example, 1500 becomes 1.5K.
    if (this < 1000000) return DecimalFormat("#.##K").format(this / 1000.0)
    if (this < 1000000000) return DecimalFormat("#.##M").format(this / 1000000.0)
    return DecimalFormat("#.##B").format(this / 1000000000.0)
}

internal fun String.formatNumber(): String {
    // Commas are stripped before parsing, so "750,000" becomes "750K"; text that does not parse as
    // an Int yields an empty string.
    return this.replace(",", "").toIntOrNull()?.formatNumber() ?: ""
}
