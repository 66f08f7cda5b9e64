/*
 * Turns a sold-property listing into title-section display data. The listing type comes from the
 * sale type together with the display price, and missing room counts become blanks.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing

public object TitleSectionUiDataMapper {

    public fun mapATitleSectionUiData(soldListing: SoldPropertyListing): TitleSectionUiData {
        val address = soldListing.propertyDetails.displayAddress
        val soldDate = soldListing.soldDate
        // The display price is passed in because the label for an off-market listing depends on
        // whether it has a price.
        val propertyState = soldListing.propertySaleType.toPropertyState(soldListing.displayPrice)
        val price = soldListing.displayPrice
        // Missing counts become empty strings, so these UI fields are never null.
        val beds = soldListing.propertyDetails.bedrooms ?: ""
        val baths = soldListing.propertyDetails.bathrooms ?: ""
        val parking = soldListing.propertyDetails.parkingSpaces ?: ""
        return TitleSectionUiData(propertyState, soldDate, price, address, beds, baths, parking)
    }

    private fun PropertySaleType?.toPropertyState(price: String): ListingType? {
        return when (this) {
            PropertySaleType.RECENT_SALE -> ListingType.SOLD_ON
            // For example, an off-market listing priced "$850,000" gives ESTIMATE, while one
            // priced "" or only spaces falls back to CAPITAL_VALUE.
            PropertySaleType.OFF_MARKET -> if (price.isNotBlank()) ListingType.ESTIMATE else ListingType.CAPITAL_VALUE
            PropertySaleType.FOR_SALE -> ListingType.FOR_SALE
            PropertySaleType.FOR_RENT -> ListingType.FOR_RENT
            null -> null
        }
    }
}
