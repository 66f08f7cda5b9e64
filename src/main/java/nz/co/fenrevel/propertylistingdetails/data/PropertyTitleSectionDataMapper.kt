/*
 * Builds the title section of a listing's details: the headline, the price subtitle, the formatted
 * listing date, a today/yesterday marker and the newest price-drop tag. The start date is
 * converted in the system default time zone both for the printed text and for the timeReference
 * comparison with the current time. The marker and the printed day therefore refer to the same
 * calendar day.
 */
package nz.co.fenrevel.propertylistingdetails.data

import nz.co.fenrevel.extensions.listing.property.getPriceFromAttribute
import nz.co.fenrevel.extensions.listing.property.isResi4SaleCategoryGroup
import nz.co.fenrevel.extensions.listing.property.propertyShortLocation
import nz.co.fenrevel.shared.date.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.title.property.data.ListedDateReference
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PropertySearchListingTag
import nz.co.fenrevel.wrapper.util.ListingTagType
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object PropertyTitleSectionDataMapper {

    fun map(listing: Listing): TitleSectionUiData {
        val listingStartZdt = ZonedDateTime.ofInstant(
            listing.startDate.toInstant(),
            ZoneId.systemDefault()
        )
        val currentZdt = ZonedDateTime.now(ZoneId.systemDefault())
        val timeRef = listingStartZdt.timeReference(currentZdt)
        // The date pattern gives an abbreviated weekday, an unpadded day and an abbreviated month
        // in the default locale. Any time reference other than TODAY or YESTERDAY maps to DEFAULT.
        return TitleSectionUiData(
            title = if (listing.isResi4SaleCategoryGroup()) {
                listing.propertyShortLocation() ?: listing.title
            } else {
                listing.title
            },
            subtitle = listing.getPriceFromAttribute(),
            listedDate = DateTimeFormatter.ofPattern("EEE, d MMM").format(
                listing.startDate.toInstant().atZone(
                    ZoneId.systemDefault()
                )
            ),
            listedDateReference = when (timeRef) {
                TimeReference.TODAY -> ListedDateReference.TODAY
                TimeReference.YESTERDAY -> ListedDateReference.YESTERDAY
                else -> ListedDateReference.DEFAULT
            },
            latestPriceDropTag = getLatestPriceDropTag(listing.propertyListingInfo?.listingTags)
        )
    }

    private fun getLatestPriceDropTag(tags: List<PropertySearchListingTag>?): PropertySearchListingTag? {
        // Only PRICE_DROP tags with a date are kept, and the newest is returned. The result is
        // null when tags is null or no tag matches. sortedByDescending is stable, so among tags
        // with equal dates the one earliest in the list wins.
        return tags?.filter { it.tag == ListingTagType.PRICE_DROP && it.date != null }
            ?.sortedByDescending { it.date }?.firstOrNull()
    }
}
