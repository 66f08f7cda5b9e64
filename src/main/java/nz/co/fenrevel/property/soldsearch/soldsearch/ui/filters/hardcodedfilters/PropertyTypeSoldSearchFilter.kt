/*
 * Chooses between all off-market properties and recent sales only. The choice becomes the
 * request's offMarket and justSold flags, and the label comes from the matching entry in options.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.content.res.Resources

import java.util.Locale

import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest

class PropertyTypeSoldSearchFilter(override val selectedOptionValue: PropertySaleType) : SoldSearchFilter<PropertySaleType>(selectedOptionValue) {
    /**
     * The same string also labels the RECENT_SALE option, and setValue matches filters in a list
     * by this id.
     */
    override val nameResourceId = R.string.sold_search_filter_recently_sold_only
    private val defaultValue = PropertySaleType.OFF_MARKET
    val options = listOf(
        SoldSearchFilterOption(R.string.sold_search_filter_all_off_market, defaultValue),
        SoldSearchFilterOption(nameResourceId, PropertySaleType.RECENT_SALE)
    )

    /**
     * Returns null if the selected value matches neither of the two options.
     */
    override fun displayValue(resources: Resources, locale: Locale) = options.firstOrNull { it.value == selectedOptionValue }?.let {
        resources.getString(it.displayName)
    }

    override fun isCustomized() = selectedOptionValue != defaultValue

    /**
     * OFF_MARKET sets both offMarket and justSold to true. RECENT_SALE sets only justSold.
     */
    override fun applyToRequest(request: SoldSearchRequest) = request
        .copy(
            offMarket = selectedOptionValue == PropertySaleType.OFF_MARKET,
            justSold = selectedOptionValue == PropertySaleType.OFF_MARKET ||
                    selectedOptionValue == PropertySaleType.RECENT_SALE
        )

    override fun selectValue(newValue: PropertySaleType?): SoldSearchFilter<PropertySaleType> =
        PropertyTypeSoldSearchFilter(newValue ?: PropertySaleType.OFF_MARKET)
}
