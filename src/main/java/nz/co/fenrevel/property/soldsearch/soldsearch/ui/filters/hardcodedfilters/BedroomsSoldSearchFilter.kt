/*
 * Keeps an immutable bedroom-count range and copies it into the request's off-market bedroom
 * bounds, treating 0 and Integer.MAX_VALUE as open ends. A null or reversed new range is made
 * ascending before the replacement filter is built.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.content.res.Resources

import java.util.Locale

import kotlin.ranges.IntRange

import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest

/**
 * The default 0..Integer.MAX_VALUE is the unfiltered state, so isCustomized is false and the
 * display shows only the filter name.
 */
class BedroomsSoldSearchFilter(
    override val selectedOptionValue: IntRange = IntRange(0, Integer.MAX_VALUE)
) : SoldSearchFilter<IntRange>(selectedOptionValue) {
    override val nameResourceId = R.string.sold_search_filter_bedrooms

    override fun applyToRequest(request: SoldSearchRequest) =
        request.copy(
            offMarketBedrooms = selectedOptionValue.first.takeIf { it != 0 },
            offMarketBedroomsMax = selectedOptionValue.last.takeIf { it != Integer.MAX_VALUE }
        )

    override fun isCustomized() = selectedOptionValue.last < Integer.MAX_VALUE || selectedOptionValue.first > 0
    override fun displayValue(resources: Resources, locale: Locale) = formatRangeFilterForDisplay(resources)
    override fun selectValue(newValue: IntRange?) = BedroomsSoldSearchFilter(newValue.toAscendingRange())
}
