/*
 * Formats a Double as a New Zealand dollar amount, or as a cents-only string when the amount is
 * under one in magnitude and that option is on.
 */
package nz.co.fenrevel.search.info.api.parameter.format

import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Instrumented
object CurrencyFormatter {

    @JvmStatic
    @JvmOverloads
    fun format(
        inputValue: Double,
        useGrouping: Boolean = true,
        displayCents: DisplayCents = DisplayCents.VALUE_BELOW_1000,
        useCentsOnlyFormatWhenValueLessThanOne: Boolean = true,
        roundingMode: RoundingMode? = null,
        useCentsOnlyCharacter: Char = 'c'
    ) : String {
        // Example: 0.5 with pattern "00c" and no integer digits formats as ".50c", and removing
        // the dot gives "50c".
        if (useCentsOnlyFormatWhenValueLessThanOne && Math.abs(inputValue) < 1) {
            val df = DecimalFormat("00" + useCentsOnlyCharacter)
            df.maximumIntegerDigits = 0
            df.minimumFractionDigits = 2
            return df.format(inputValue).replace(".", "")
        }

        val df: NumberFormat = DecimalFormat.getCurrencyInstance(Locale("en", "NZ"))
        // && binds tighter than ||, so cents show for ALWAYS, or for VALUE_BELOW_1000 when
        // inputValue is under 1000. With no fraction digits, 1234.56 rounds to 1,235 dollars under
        // the default half-even rounding.
        if (displayCents == DisplayCents.ALWAYS || displayCents == DisplayCents.VALUE_BELOW_1000 && inputValue < 1000) {
            df.minimumFractionDigits = 2
        } else {
            df.maximumFractionDigits = 0
        }
        df.isGroupingUsed = useGrouping
        roundingMode?.let {
            df.roundingMode = it
        }

        return df.format(inputValue)
    }

    enum class DisplayCents {
        ALWAYS, NEVER, VALUE_BELOW_1000
    }
}
