/*
 * Builds New Zealand-locale currency formats with a fixed number of decimals.
 */
package nz.co.fenrevel.currencyformat

import java.text.NumberFormat
import java.util.Locale

/**
 * Currency formats in dollars, as prices are shown in the app.
 */
object Formatter {

    /** Formats amounts as "$1,234.50", with [fractionDigits] digits after the point. */
    fun createCurrencyFormat(fractionDigits: Int): NumberFormat =
        NumberFormat.getCurrencyInstance(Locale("en", "NZ")).apply {
            // Minimum and maximum are equal, so with 2, an amount of 5 still shows two decimals.
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }
}
