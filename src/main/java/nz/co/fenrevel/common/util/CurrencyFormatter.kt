/*
 * Turns amounts into New Zealand dollar strings. Every overload funnels into the full format
 * method. That method writes values under one dollar as cents with a suffix character. Otherwise
 * it uses the en-NZ currency formatter, with decimal places set by the DisplayCents rule,
 * grouping, and an optional rounding mode.
 */
package nz.co.fenrevel.common.util

import com.newrelic.agent.android.instrumentation.Instrumented

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.abs

@Instrumented
object CurrencyFormatter {
    /**
     * Always shows two decimals and never switches to the cents-only form, so 0.5 gives $0.50
     * rather than 50c.
     */
    @JvmStatic
    fun formatWithCents(inputValue: Double): String {
        return format(inputValue, true, DisplayCents.ALWAYS, false)
    }

    @JvmStatic
    fun format(
        inputValue: Double, useGrouping: Boolean = true, displayCents: DisplayCents = DisplayCents.VALUE_BELOW_1000,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean = true,
        roundingMode: RoundingMode? = null, useCentsOnlyCharacter: Char = 'c',
    ): String {
        val stringValue: String
        if (useCentsOnlyFormatWhenValueLessThanOne && (abs(inputValue) < 1)) {
            // The pattern yields a leading point and the suffix: 0.45 formats as ".45c", and
            // removing the point gives "45c". Grouping, displayCents and roundingMode are ignored
            // on this path.
            val decimalFormat = DecimalFormat("00$useCentsOnlyCharacter")
            decimalFormat.maximumIntegerDigits = 0
            decimalFormat.minimumFractionDigits = 2
            stringValue = decimalFormat.format(inputValue)
                .replace(".", "")
        } else {
            val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "NZ"))
            if (displayCents == DisplayCents.ALWAYS ||
                (displayCents == DisplayCents.VALUE_BELOW_1000 && inputValue < 1000)
            ) {
                format.minimumFractionDigits = 2
            } else {
                // Zero fraction digits round to whole dollars, using NumberFormat's default
                // half-even mode unless roundingMode replaces it: 2500.75 gives $2,501.
                format.maximumFractionDigits = 0
            }
            format.isGroupingUsed = useGrouping
            if (roundingMode != null) {
                format.roundingMode = roundingMode
            }
            stringValue = format.format(inputValue)
        }

        return stringValue
    }

    /**
     * Whole-dollar amounts, as the insights and listing screens give them.
     */
    @JvmStatic
    fun format(
        inputValue: Int, useGrouping: Boolean, displayCents: DisplayCents,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean,
    ): String = format(inputValue.toDouble(), useGrouping, displayCents, useCentsOnlyFormatWhenValueLessThanOne)

    /**
     * Spells out every default so that Java gets a one-argument call. Java cannot use Kotlin
     * default arguments without JvmOverloads.
     */
    @JvmStatic
    fun format(d: Double): String {
        return format(d, true, DisplayCents.VALUE_BELOW_1000, true, null, 'c')
    }

    /**
     * This amount as a price, for callers that import the formatter's members: 1234.5 gives
     * "$1,235" and 999.5 gives "$999.50" with the default cents rule.
     */
    fun Double.format(displayCents: DisplayCents = DisplayCents.VALUE_BELOW_1000): String =
        format(this, true, displayCents)

    enum class DisplayCents {
        // e.g. $1,000.00
        ALWAYS,

        // e.g. $1,000
        NEVER,

        // e.g. $999.00 vs. $1,000
        VALUE_BELOW_1000
    }
}
