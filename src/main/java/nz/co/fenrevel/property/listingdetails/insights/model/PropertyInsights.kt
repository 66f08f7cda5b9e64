/*
 * Turns the API's property estimates into display models. Each estimate card is mapped only when
 * the API sent it, dates become formatted text, and timeline entries become sales events.
 * fromWrapper is the single entry point. The private helpers format the dates and pick each
 * event's shape from the entry's type; they return null for entries that cannot be shown, so
 * mapNotNull drops them.
 */
package nz.co.fenrevel.property.listingdetails.insights.model

import java.util.Date
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEventDTO
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEventType
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEstimates
import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType
import nz.co.fenrevel.shared.date.DateFormatter

/**
 * This pattern is passed to DateFormatter for every date shown by this mapping.
 */
private const val DATE_FORMAT = "d MMM yyyy"

/**
 * The insights of a listing's property: its estimate cards and its timeline of sales events.
 */
data class PropertyInsights(
    val insight: PropertyInsight,
    val propertySalesEvents: List<PropertySalesEvent>,
) {
    companion object {
        /**
         * Maps the API's estimates. An estimate is shown as agent appraised only on a listing that
         * an agent lists. Timeline events that lack the data they show are dropped.
         */
        fun fromWrapper(estimates: PropertyEstimates, isListingAgent: Boolean): PropertyInsights =
            PropertyInsights(
                insight = PropertyInsight(
                    propertyEstimates = estimates.researchPropertyEstimates?.let {
                        // isAgentAppraised needs both flags: an API value of true still shows as
                        // not appraised when isListingAgent is false. This mapping always leaves
                        // estimateModelReleaseDate null.
                        ResearchPropertyEstimates(
                            isUpdatedToday = it.isUpdatedToday,
                            updatedAt = it.updatedDate.display(),
                            isAgentAppraised = isListingAgent && it.isAgentAppraised,
                            estimatedMarketPriceRangeDisplay = it.estimatedMarketPriceRangeDisplay,
                            estimateModelReleaseDate = null,
                        )
                    },
                    rentEstimates = estimates.rentEstimates?.let {
                        RentEstimates(
                            updatedAt = it.updatedDate.display(),
                            weeklyPriceRange = it.estimatedPricePerWeekRangeDisplay,
                            rentalYield = it.estimatedRentalYieldDisplay,
                        )
                    },
                    capitalValue = estimates.capitalValue?.let {
                        CapitalValue(
                            updatedDate = it.updatedDate.display(),
                            capitalValue = it.capitalValueDisplay,
                            landValue = it.landValueDisplay,
                            improvementValue = it.improvementValueDisplay,
                        )
                    },
                ),
                propertySalesEvents = estimates.timeline.mapNotNull { it.toSalesEvent() },
            )

        /**
         * A null date shows as an empty string instead of failing, so a card or event without a
         * date still maps.
         */
        private fun Date?.display(): String = this?.let { DateFormatter.format(it, DATE_FORMAT) }.orEmpty()

        /**
         * Returns null, which drops the entry, when the payload for its type is missing, when a
         * sale or consent has no date, and for UNKNOWN.
         */
        private fun PropertyEventDTO.toSalesEvent(): PropertySalesEvent? = when (type) {
            // A sale with no date is dropped instead of being shown undated. A saleType of "ASR"
            // adds the agent-provided subtitle; any other sale type gets none.
            PropertyEventType.SALE -> propertySale?.takeIf { date != null }?.let {
                PropertySalesEvent(
                    type = SalesEventType.SOLD,
                    date = date.display(),
                    title = it.displaySalePrice,
                    subtitle = if (it.saleType == "ASR") "Provided by agent" else null,
                )
            }
            // A valuation is kept even with no date, and the missing date then shows as empty
            // text. The title is the capital value as a Long with a dollar sign and the default
            // locale's grouping, so 850000 becomes $850,000 in an English locale.
            PropertyEventType.VALUATION -> valuation?.let {
                PropertySalesEvent(
                    type = SalesEventType.CAPITAL_VALUE,
                    date = date?.display(),
                    title = "\$%,d".format(it.capitalValue.toLong()),
                )
            }
            // The date text is the decade exactly as the API sends it, with no formatting, so no
            // date field is needed.
            PropertyEventType.BUILT -> built?.let {
                PropertySalesEvent(type = SalesEventType.HOME_BUILT, date = it.decadeBuilt)
            }
            // A consent needs a date. Its text becomes the subtitle, which TimeLineItem cuts to
            // two lines behind a Read more link.
            PropertyEventType.CONSENT -> consent?.takeIf { date != null }?.let {
                PropertySalesEvent(
                    type = SalesEventType.CONSENT_ISSUED,
                    date = date.display(),
                    subtitle = it.contentText,
                )
            }
            // Entries of an unknown type are never shown.
            PropertyEventType.UNKNOWN -> null
        }
    }
}
