/*
 * Keeps a price range for the sold search, writes it into the request's off-market price bounds
 * and formats it as dollar text. Display works like the shared range formatter, but each bound
 * goes through formatPrice. The slider steps live on the companion.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.content.res.Resources

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.ranges.IntRange

import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest

class PriceSoldSearchFilter(override val selectedOptionValue: IntRange) : SoldSearchFilter<IntRange>(selectedOptionValue) {
    override val nameResourceId = R.string.sold_search_filter_price

    override fun applyToRequest(request: SoldSearchRequest) =
        request.copy(
            offMarketMin = selectedOptionValue.first.takeIf { it != 0 },
            offMarketMax = selectedOptionValue.last.takeIf { it != Integer.MAX_VALUE }
        )

    override fun isCustomized() = selectedOptionValue.last < Integer.MAX_VALUE || selectedOptionValue.first > 0

    /**
     * For example, 0..2_000_000 is not open at the top, so it shows the name with the "or less"
     * text around "$2M", and 500_000..Integer.MAX_VALUE uses the "or more" text with "$500K".
     */
    override fun displayValue(resources: Resources, locale: Locale) = when {
        !isCustomized() -> resources.getString(nameResourceId)
        else -> "${resources.getString(nameResourceId)}: ${when {
            selectedOptionValue.first > 1 && selectedOptionValue.last == Integer.MAX_VALUE ->
                resources.getString(
                    R.string.sold_search_filter_or_more,
                    formatPrice(selectedOptionValue.first, resources, locale)
                )
            selectedOptionValue.first <= 1 && selectedOptionValue.last != Integer.MAX_VALUE ->
                resources.getString(
                    R.string.sold_search_filter_or_less,
                    formatPrice(selectedOptionValue.last, resources, locale)
                )
            selectedOptionValue.first == selectedOptionValue.last ->
                formatPrice(selectedOptionValue.first, resources, locale)
            else ->
                resources.getString(
                    R.string.sold_search_filter_range,
                    formatPrice(selectedOptionValue.first, resources, locale),
                    formatPrice(selectedOptionValue.last, resources, locale)
                )
        }}"
    }

    /**
     * Either open end, 0 or Integer.MAX_VALUE, prints as the "any" string rather than as a dollar
     * amount.
     */
    private fun formatPrice(value: Int, resources: Resources, locale: Locale) = when {
        value == 0 -> resources.getString(R.string.sold_search_filter_any)
        value == Integer.MAX_VALUE -> resources.getString(R.string.sold_search_filter_any)
        // Integer division drops the remainder, so 125_500 shows as "$125K".
        value < 1_000_000 -> "$${value / 1000}K"
        // Above ten million only whole millions show, so 15_400_000 shows as "$15M". Exactly
        // 10_000_000 falls through to the decimal branch.
        value > 10_000_000 -> "$${value / 1_000_000}M"
        else -> {
            // The pattern keeps up to three decimals and drops trailing zeros, using the locale's
            // separators. For example, 1_250_000 gives 1.25 and shows as "$1.25M", and 2_000_000
            // shows as "$2M".
            val formatter = DecimalFormat("#,###.###", DecimalFormatSymbols(locale))
            val formattedValue = formatter.format(value / 1_000_000f)
            "$${formattedValue}M"
        }
    }

    /**
     * A null selection resets to 0..Integer.MAX_VALUE, which isCustomized reports as the default.
     */
    override fun selectValue(newValue: IntRange?) = PriceSoldSearchFilter(newValue ?: IntRange(0, Integer.MAX_VALUE))

    companion object {
        // Price slider steps, widening as the price grows; Int.MAX_VALUE stands for "no upper limit"
        val sliderValues: List<Int> = (listOf(0).asSequence() +
                (0..18).map { 100_000 + it * 50_000 } +
                (0..9).map { 1_000_000 + it * 100_000 } +
                (0..4).map { 2_000_000 + it * 250_000 } +
                (0..1).map { 3_000_000 + it * 500_000 } +
                (0..6).map { 4_000_000 + it * 1_000_000 } +
                Int.MAX_VALUE).toList()
    }
}
