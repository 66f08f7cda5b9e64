/*
 * Turns a min/max price pair into a whole-dollar label, with cents and the cents-only form both
 * turned off.
 */
package nz.co.fenrevel.search.info.api.parameter.format

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax

@Instrumented
class ParameterMinMaxPriceFormatter : ParameterMinMaxFormatDefault() {

    override fun format(parameter: ParameterMinMax, min: Float, max: Float): String {
        return when {
            // When both bounds are at or below -1, the label is empty.
            min <= -1.0f && max <= -1.0f -> ""
            // This check comes before the sign checks, so min 0 and max 0 still prints a single
            // zero amount.
            min == max -> {
                CurrencyFormatter.format(min.toDouble(), true, CurrencyFormatter.DisplayCents.NEVER, false)
            }
            // Example: min 100 and max 500 gives both amounts joined by an en dash, while min 100
            // and max 0 falls through to the " or more" form.
            min > 0.0f && max > 0.0f ->   CurrencyFormatter.format(min.toDouble(), true, CurrencyFormatter.DisplayCents.NEVER, false) +
                    "\u2013" + CurrencyFormatter.format(max.toDouble(), true, CurrencyFormatter.DisplayCents.NEVER, false)
            min > 0.0f -> CurrencyFormatter.format(min.toDouble(), true, CurrencyFormatter.DisplayCents.NEVER, false) +
                    " or more"
            max > 0.0f -> CurrencyFormatter.format(max.toDouble(), true, CurrencyFormatter.DisplayCents.NEVER, false) +
                    " or less"
            else -> ""
        }
    }

}
