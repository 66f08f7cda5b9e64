/*
 * Turns raw motors search values into display strings and checks whether a category uses the
 * motors search card. The range-based formatters share isWithinBounds, which accepts only whole
 * numbers in an inclusive range and otherwise yields "Any". Kilometres and booleans skip that
 * range check.
 */
package nz.co.fenrevel.search.info.api.util

import java.text.DecimalFormat

object MotorsListingUtil {

    // Category prefixes that use the motors search card
    private val searchCardCategories = listOf(
        "0001-0268-",
        "0001-1260-",
        "0001-0348-",
        "0001-0028-",
        "0001-0026-1255-",
        "0001-1259-8530-",
        "0001-1259-8531-",
        "0010-0395-3794-",
        "0010-0396-3797-",
        "0010-0396-3799-",
    )

    @JvmStatic
    fun isMotorsSearchCardCategory(mcat: String?): Boolean {
        // A null category never matches any prefix.
        mcat ?: return false
        // Trailing hyphens keep matches on whole segments: "0001-0268-5512-" matches,
        // "0001-02681-" does not.
        return searchCardCategories.any { mcat.startsWith(it) }
    }

    @JvmStatic
    fun formatKilometres(value: String) =
        DecimalFormat("#,###,###,###").let { formatter ->
            try {
                // The grouping pattern rounds to a whole number, so "12345.6" becomes "12,346" and
                // then "12,346km".
                formatter.format(value.toDouble())
            } catch (_: NumberFormatException) {
                // Non-numeric input is returned unchanged, without the km suffix.
                return@formatKilometres value
            }
        }.let { formattedValue ->
            try {
                "${formattedValue}km"
            } catch (_: NumberFormatException) {
                formattedValue
            }
        }

    /**
     * The match ignores case; anything other than yes or true, including "1", gives "No".
     */
    @JvmStatic
    fun formatBoolean(value: String) = if (value.equals("yes", true) ||
        value.equals("true", true)
    ) {
        "Yes"
    } else {
        "No"
    }

    @JvmStatic
    fun formatBoatLength(value: String) = if (isWithinBounds(value, 0, 100)) "${value}m" else "Any"

    @JvmStatic
    fun formatYear(value: String) = if (isWithinBounds(value, 1800, 2050)) value else "Any"

    @JvmStatic
    fun formatEngineSizeCC(value: String) = if (isWithinBounds(value, 1, 2000)) "${value}cc" else "Any"

    @JvmStatic
    private fun isWithinBounds(value: String, lowerBound: Int, upperBound: Int) = try {
        // Decimals such as "2.5" fail toInt, so they count as out of range.
        val intValue = value.toInt()
        intValue in lowerBound..upperBound
    } catch (_: NumberFormatException) {
        false
    }

    @JvmStatic
    fun formatEngineSize(value: String) = if (isWithinBounds(value, 0, 5000)) {
        DecimalFormat("#.0").let { formatter ->
            try {
                // Divides by 1000 and keeps one decimal: "1500" gives "1.5 litre".
                formatter.format(value.toDouble() / 1000)
            } catch (_: NumberFormatException) {
                return@formatEngineSize value
            }
        }.let { formattedValue ->
            try {
                "$formattedValue litre"
            } catch (_: NumberFormatException) {
                formattedValue
            }
        }
    } else {
        "Any"
    }

}
