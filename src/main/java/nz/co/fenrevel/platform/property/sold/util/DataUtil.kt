/*
 * Converts raw sold-property values for display: integer codes become sale types and UTC
 * timestamps become short dates.
 */
package nz.co.fenrevel.platform.property.sold.util

import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Matches by enum ordinal, so a null or unmatched code gives null.
 */
fun Int?.toPropertySaleType(): PropertySaleType? {
    return PropertySaleType.entries.firstOrNull {
        it.ordinal == this
    }
}

/**
 * Input must end in a literal Z, and any parse failure returns an empty string.
 */
fun formatDate(inputDateString: String, locale: Locale = Locale.getDefault()): String {
    return try {
        LocalDateTime.parse(
            inputDateString,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]'Z'")
        ).format(
            DateTimeFormatter.ofPattern("dd MMM yyyy", locale)
        )
    } catch (e: Exception) {
        ""
    }
}
