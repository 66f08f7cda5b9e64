/*
 * Keeps an immutable bathroom-count range and writes it into the request's off-market bathroom
 * bounds, leaving a bound null when it sits at 0 or Integer.MAX_VALUE. Picking a new range builds
 * a new filter through selectValue.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.content.res.Resources

import java.util.Locale

import kotlin.ranges.IntRange

import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest

class BathroomsSoldSearchFilter(override val selectedOptionValue: IntRange) : SoldSearchFilter<IntRange>(selectedOptionValue) {
    override val nameResourceId = R.string.sold_search_filter_bathrooms

    /**
     * For example, 2..Integer.MAX_VALUE sends a minimum of 2 and no maximum, and 0..3 sends no
     * minimum and a maximum of 3.
     */
    override fun applyToRequest(request: SoldSearchRequest) =
        request.copy(
            offMarketBathrooms = selectedOptionValue.first.takeIf { it != 0 },
            offMarketBathroomsMax = selectedOptionValue.last.takeIf { it != Integer.MAX_VALUE }
        )

    override fun isCustomized() = selectedOptionValue.last < Integer.MAX_VALUE || selectedOptionValue.first > 0
    override fun displayValue(resources: Resources, locale: Locale) = formatRangeFilterForDisplay(resources)
    override fun selectValue(newValue: IntRange?) = BathroomsSoldSearchFilter(newValue.toAscendingRange())
}
