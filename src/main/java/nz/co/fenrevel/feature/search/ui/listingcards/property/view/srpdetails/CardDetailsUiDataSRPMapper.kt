/*
 * Builds a CardDetailsUiData for one search-result listing from the Listing model.
 * mapCardDetailsUIData picks the title and subtitle by property category and tier, and collects
 * attribute entries through generatePropertySRPAttributes. It also maps the sale method to a flag
 * and turns open-home, sale and availability dates into day counts. Open-home and availability
 * counts are measured from the injected currentDate, which is fixed when the mapper is
 * constructed.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.extensions.listing.property.getAddressAndSuburb
import nz.co.fenrevel.extensions.listing.property.getFullAddress
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercial
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.isPropertyRetirementVillages
import nz.co.fenrevel.extensions.listing.property.isPropertyRural
import nz.co.fenrevel.extensions.listing.property.propertyTier
import nz.co.fenrevel.extensions.listing.property.showPropertyAvailable
import nz.co.fenrevel.extensions.listing.property.usePropertyTrimmedTitle
import nz.co.fenrevel.shared.date.AvailableDateFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PropertySalesType

/**
 * currentDate defaults to the moment of construction in the Pacific/Auckland zone, and a
 * long-lived mapper keeps that same date. Pass a fixed value to get repeatable day counts.
 */
class CardDetailsUiDataSRPMapper(
    private val currentDate: ZonedDateTime = Instant.now()
        .atZone(ZoneId.of("Pacific/Auckland")),
) {

    private fun generatePropertySRPAttributes(
        listing: Listing,
    ): List<PropertySRPDetailsAttribute> {
        // Entries are appended in a fixed order: bedrooms, bathrooms, parking, floor area, then
        // land area. Zero bedroom, bathroom and parking counts are left out.
        val propertySRPAttributes = mutableListOf<PropertySRPDetailsAttribute>()
        if (listing.bedrooms > 0) {
            propertySRPAttributes.add(
                PropertySRPDetailsAttribute(
                    propertyAttribute = SRPPropertyAttribute.BEDROOMS,
                    value = "${listing.bedrooms}",
                ),
            )
        }
        if (listing.bathrooms > 0) {
            propertySRPAttributes.add(
                PropertySRPDetailsAttribute(
                    propertyAttribute = SRPPropertyAttribute.BATHROOMS,
                    value = "${listing.bathrooms}",
                ),
            )
        }
        if (listing.totalParking > 0) {
            propertySRPAttributes.add(
                PropertySRPDetailsAttribute(
                    propertyAttribute = SRPPropertyAttribute.PARKING,
                    value = "${listing.totalParking}",
                ),
            )
        }

        // Because && binds tighter than ||, a retirement-village listing gets a floor-area entry
        // even when area is 0. Other listings need a commercial category and a positive area.
        if (listing.area > 0 && listing.isPropertyCommercial() ||
            listing.isPropertyRetirementVillages()
        ) {
            propertySRPAttributes.add(
                PropertySRPDetailsAttribute(
                    propertyAttribute = SRPPropertyAttribute.FLOOR_AREA,
                    value = "${listing.area}",
                ),
            )
        }

        // Rural, lifestyle and sections of a hectare or more are shown in hectares
        if (listing.isPropertyRural() || listing.isPropertyResidentialLifestyle() || listing.landArea >= 10_000) {
            propertySRPAttributes.add(
                PropertySRPDetailsAttribute(
                    propertyAttribute = SRPPropertyAttribute.LAND_AREA_HA,
                    unitsDisplay = listing.landAreaHa,
                ),
            )
        } else if (listing.landArea > 0) {
            // Smaller land is shown as a plain value only when it is positive. For example,
            // landArea 9_999 gives LAND_AREA "9999", while 10_000 takes the hectare branch above.
            propertySRPAttributes.add(
                PropertySRPDetailsAttribute(
                    propertyAttribute = SRPPropertyAttribute.LAND_AREA,
                    value = "${listing.landArea}",
                ),
            )
        }

        return propertySRPAttributes
    }

    private fun generateSubtitle(
        propertyTier: PropertyListingTierType,
        propertyCategory: PropertyCategory,
        fullAddress: String,
        title: String,
    ): String? =
        if (propertyTier != PropertyListingTierType.Basic) {
            if (isResidentialForSale(propertyCategory)) {
                title
            } else {
                fullAddress
            }
        } else {
            null
        }

    /**
     * Only tender, auction and deadline sales produce a flag. Any other type, or null, gives null,
     * which makes hasSaleState false.
     */
    private fun getSRPSalesType(propertySalesType: PropertySalesType?): SRPSalesType? =
        when (propertySalesType) {
            PropertySalesType.TENDER -> {
                SRPSalesType.TENDER_FLAG
            }
            PropertySalesType.AUCTION -> {
                SRPSalesType.AUCTION_FLAG
            }
            PropertySalesType.DEADLINE_PRICE_TREATY -> {
                SRPSalesType.DEADLINE_FLAG
            }
            else -> null
        }

    /**
     * The title choice and the subtitle choice both use this category set, so a change here moves
     * both together.
     */
    private fun isResidentialForSale(propertyCategory: PropertyCategory): Boolean =
        propertyCategory in listOf(
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.LIFESTYLE_BARELAND,
            PropertyCategory.SECTIONS,
        )

    fun mapCardDetailsUIData(listing: Listing): CardDetailsUiData {
        val propertyCategory = listing.getPropertyCategory()
        val addressAndSuburb = getAddressAndSuburb(listing)
        return CardDetailsUiData(
            title = when {
                // The title falls back in order: address and suburb for residential sale
                // categories, then the trimmed title when usePropertyTrimmedTitle holds, then the
                // raw title.
                isResidentialForSale(propertyCategory) ->
                    addressAndSuburb

                listing.usePropertyTrimmedTitle() -> listing.trimmedTitle

                else -> listing.title
            },
            subtitle = generateSubtitle(
                propertyTier = listing.propertyTier(),
                propertyCategory = listing.getPropertyCategory(),
                fullAddress = listing.getFullAddress(),
                title = if (listing.usePropertyTrimmedTitle()) {
                    // The !! after this if throws when the chosen title is null. That includes
                    // Basic-tier listings, whose subtitle ends up null anyway.
                    listing.trimmedTitle
                } else {
                    listing.title
                }!!,
            ),
            propertySRPDetailsAttributes = generatePropertySRPAttributes(listing),
            propertyCategory = listing.getPropertyCategory(),
            availableFrom = listing.availableFrom,
            existingFlatmates = listing.flatmates,
            showPropertyAvailable = listing.showPropertyAvailable(),
            priceDisplay = listing.priceDisplay,
            openHomeDays = listing.openHomes?.firstOrNull()?.start?.let {
                // Only the first open home is used. Its day count is measured from currentDate,
                // and hasOpenHome later accepts only 0 to 8.
                val currentDateForMapper = Date.from(currentDate.toInstant())
                DateUtil.calculateDaysBetweenDates(currentDateForMapper, it)
            },
            salesType = getSRPSalesType(listing.propertySaleInformation?.propertySalesType),
            salesTypeDays = listing.propertySaleInformation?.propertyDateOfSale?.let {
                // The argument order here matches the open-home calculation, with the start of
                // today first and the sale date second. startOfToday is also independent
                // of the injected currentDate.
                DateUtil.calculateDaysBetweenDates(DateUtil.startOfToday(), it)
            },
            availabilityDays = if (listing.isPropertyResidentialToRent() ||
                listing.isPropertyFlatmatesWanted()
            ) {
                // Only rental and flatmates-wanted listings get an availability day count,
                // measured against currentDate; other categories leave it null.
                AvailableDateFormatter().daysUntilAvailable(listing.availableFrom, currentDate)
            } else {
                null
            },
        )
    }
}
