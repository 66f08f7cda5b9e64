package nz.co.fenrevel.propertylistingdetails.extensions

import android.graphics.Color
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Whitespace-only text is treated the same as null.
 */
fun String?.nullIfBlank(): String? =
    if (this.isNullOrBlank()) {
        null
    } else {
        this
    }

fun String?.toFormattedDate(): String? {
    val text = this ?: return null
    val date = try {
        LocalDate.parse(
            text,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )
    } catch (exception: DateTimeParseException) {
        // if it can't parse, just return null
        return null
    }
    // Parsing takes the date part of an offset date-time, e.g. "2023-05-04T10:00:00+12:00" becomes
    // "04 May 2023"; the time and offset are dropped, not converted.
    return date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
}

// this formats ("20", "20.0", 20.0) into "20".
fun <T> T.toIntOrDecimalString(): String? {
    val num = when (this) {
        is String -> this.toDoubleOrNull()
        is Double -> this
        else -> null
    }

    // show as null if it's Zero too.
    return if (num != null && num != 0.0) {
        // Whole values like 20.0 print as "20"; 20.5 prints as "20.5". Blank or non-numeric
        // strings and any other type give null.
        if (num % 1 == 0.0) {
            // if -> It's an Int like 20, show nothing after it
            num.toInt().toString()
        } else {
            // else show whatever it's a float show the same
            num.toString()
        }
    } else {
        null
    }
}

/**
 * Any hex that Color.parseColor rejects yields null instead of throwing.
 */
fun String?.toColorIntOrNull(): Int? = this?.let { hex ->
    runCatching {
        Color.parseColor(hex)
    }.getOrNull()
}
