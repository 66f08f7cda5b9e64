/*
 * Converts the sold-property details network response into the app's SoldPropertyListing model.
 * mapSoldListing is the entry point: it reads the response's property details and passes each
 * section (timeline events, insights, agents, nearby sold and for-sale lists, market insights,
 * estimate trends, buyer demand) to a mapper below. Each mapper drops entries, or the whole
 * section, when required fields are missing. Timeline dates are formatted with a SimpleDateFormat
 * built from the injected locale, while nearby sold cards use java.time in UTC. Small when-based
 * helpers turn integer codes into enums, and remote config supplies the demand indicator texts.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper

import android.graphics.Color

import com.google.android.gms.maps.model.LatLng

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.model.Agent
import nz.co.fenrevel.platform.property.sold.model.AgentExperience
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.BuyerDemandMetrics
import nz.co.fenrevel.platform.property.sold.model.DemandIndicator
import nz.co.fenrevel.platform.property.sold.model.DemandTemperature
import nz.co.fenrevel.platform.property.sold.model.Estimate
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.EstimateTrends
import nz.co.fenrevel.platform.property.sold.model.MarketInsight
import nz.co.fenrevel.platform.property.sold.model.MarketInsights
import nz.co.fenrevel.platform.property.sold.model.PropertyDetails
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.platform.property.sold.model.TrendIndicator
import nz.co.fenrevel.platform.property.sold.network.dto.AgentProfileInPropertyCardDto
import nz.co.fenrevel.platform.property.sold.network.dto.BuyerDemandDto
import nz.co.fenrevel.platform.property.sold.network.dto.EstimateTrendsDto
import nz.co.fenrevel.platform.property.sold.network.dto.MarketInsightsDto
import nz.co.fenrevel.platform.property.sold.network.dto.NearbyListedPropertyWithAgentsDto
import nz.co.fenrevel.platform.property.sold.network.dto.PropertyEventDto
import nz.co.fenrevel.platform.property.sold.network.dto.SoldPropertyDetailsDto
import nz.co.fenrevel.platform.property.sold.network.dto.SoldPropertyDetailsResponse
import nz.co.fenrevel.platform.property.sold.util.formatDate
import nz.co.fenrevel.platform.property.sold.util.toPropertySaleType
import nz.co.fenrevel.property.listingdetails.insights.model.CapitalValue
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsight
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.insights.model.RentEstimates
import nz.co.fenrevel.property.listingdetails.insights.model.ResearchPropertyEstimates
import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgency
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgent
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTagType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * Keeps one date formatter built from the constructor locale for the life of the instance;
 * remoteConfig is read only when buyer demand carries a demand indicator.
 */
class SoldPropertyListingMapperImpl(
    locale: Locale,
    private val remoteConfig: PropertySoldSearchSubConfig
) : SoldPropertyListingMapper {

    /**
     * Used only by mapPropertyTimeline; it gives day, abbreviated month and four-digit year, e.g.
     * 05 Mar 2021 in an English locale.
     */
    private val dateFormatter = SimpleDateFormat("dd MMM yyyy", locale)

    /**
     * Throws IllegalArgumentException when the response has no propertyDetails; every other
     * missing section becomes null, an empty string or an empty list instead of failing.
     */
    override fun mapSoldListing(response: SoldPropertyDetailsResponse): SoldPropertyListing {
        val soldProperty = response.data
        // After this check the reads of propertyDetails below need no null handling.
        requireNotNull(soldProperty.propertyDetails)
        // Timeline events that match no known kind are dropped, photos keep only non-null
        // full-size URLs, and agents failing mapAgent's checks are skipped; nearby for-sale may
        // come back null, while nearby sold always yields a carousel.
        val soldPropertyListing = SoldPropertyListing(
            displayPrice = soldProperty.propertyDetails.displayPrice ?: "",
            soldDate = soldProperty.propertyDetails.date?.let { formatDate(it) } ?: "",
            propertyDetails = PropertyDetails(
                bathrooms = soldProperty.propertyDetails.displayBathrooms,
                bedrooms = soldProperty.propertyDetails.displayBedrooms,
                parkingSpaces = soldProperty.propertyDetails.displayCarSpaces,
                displayAddress = soldProperty.propertyDetails.displayAddress ?: "",
                displaySuburb = soldProperty.propertyDetails.displaySuburb,
                displayCity = soldProperty.propertyDetails.displayCity,
                rentEstimatedUpdatedDate = soldProperty.propertyDetails.displayEstimatedRentalRevisionDate,
                timeline =  soldProperty.timeline.mapNotNull { mapPropertyTimeline(it) },
                fenreVelSuburbId = soldProperty.propertyDetails.fenreVelSuburbId,
            ),
            propertySaleType = soldProperty.propertyDetails.state?.toPropertySaleType(),
            insight = mapInsight(soldProperty.propertyDetails),
            photos = soldProperty.propertyDetails.listingImages
                ?.map { it.fullSize }
                ?.filterNotNull()
                ?.map { Photo(it) } ?: emptyList(),
            agents = soldProperty.propertyDetails.agents
                ?.mapNotNull { mapAgent(it) } ?: emptyList(),
            isPremiumAgent = soldProperty.propertyDetails.hasAnyPremiumAgent,
            tmListingId = soldProperty.propertyDetails.listingId,
            latLng = soldProperty.propertyDetails.point?.let { point ->
                LatLng(point.lat, point.long)
            },
            nearbySoldProperties = mapNearbySoldResponse(soldProperty.nearbySoldProperties),
            nearbyForSale = mapNearbyForSaleResponse(soldProperty.nearbySaleProperties),
            homeTrackingStatus = PropertyTrackingStatus.fromBoolean(soldProperty.propertyDetails.isHomeTracked),
            trackedHomeDisplayShortDescription = soldProperty.propertyDetails.trackedHomeReason?.displayShortDescription,
            trackingReasonKey = soldProperty.propertyDetails.trackedHomeReason?.reasonKey,
            displayAddressShort = soldProperty.propertyDetails.displayAddressShort,
            displayCity = soldProperty.propertyDetails.displayCity,
            displaySuburb = soldProperty.propertyDetails.displaySuburb,
            marketInsights = soldProperty.marketInsights?.let { mapMarketInsights(it) },
            estimateTrends = mapEstimateTrends(soldProperty.estimateTrends),
            buyerDemand = soldProperty.buyerDemand?.let { mapBuyerDemand(it) },
        )

        return soldPropertyListing
    }

    /**
     * Returns null without a title, and also when a metrics list is present but none of its
     * entries survive the filter; a null metrics list still yields MarketInsights with null
     * insights.
     */
    private fun mapMarketInsights(marketInsights: MarketInsightsDto): MarketInsights? {
        if (marketInsights.displayTitle == null) {
            return null
        }

        // The return inside also leaves mapMarketInsights itself, not just the lambda, so an
        // all-filtered list discards the whole section rather than giving an empty one.
        return MarketInsights(
            title = marketInsights.displayTitle,
            insights = marketInsights.comparablePropertyMetrics?.mapNotNull { dto ->
                if (dto.title != null && dto.subtitle != null && dto.trendChangePeriod != null) {
                    MarketInsight(
                        title = dto.title,
                        subtitle = dto.subtitle,
                        value = dto.trendDisplayValue,
                        trendChangePeriod = dto.trendChangePeriod,
                        trendIndicator = dto.trendIndicator.mapTrendIndicator()
                    )
                } else {
                    null
                }
            }?.also { if (it.isEmpty()) return null }
        )
    }

    /**
     * Only the change summary is mapped, so a null DTO or a null summary gives null; the current
     * and previous estimates are copied field by field and the indicator goes through
     * mapTrendIndicator.
     */
    private fun mapEstimateTrends(estimateTrends: EstimateTrendsDto?): EstimateTrends? {
        if (estimateTrends?.estimateChangeSummary == null){
            return null
        }

        return EstimateTrends(
            estimateChangeSummary = EstimateChangeSummary(
                estimateChange = estimateTrends.estimateChangeSummary.estimateChange,
                estimateChangePeriod = estimateTrends.estimateChangeSummary.estimateChangePeriod,
                estimateChangeIndicator = estimateTrends.estimateChangeSummary.estimateChangeIndicator.mapTrendIndicator(),
                currentEstimate = Estimate(
                    value = estimateTrends.estimateChangeSummary.currentEstimate.value,
                    formattedDate = estimateTrends.estimateChangeSummary.currentEstimate.formattedDate,
                    date = estimateTrends.estimateChangeSummary.currentEstimate.date,
                ),
                previousEstimate = Estimate(
                    value = estimateTrends.estimateChangeSummary.previousEstimate.value,
                    formattedDate = estimateTrends.estimateChangeSummary.previousEstimate.formattedDate,
                    date = estimateTrends.estimateChangeSummary.previousEstimate.date,
                )
            )
        )
    }

    /**
     * Cards are skipped when listingId is null or the address or price display is null or blank,
     * and the result is null when no card survives, e.g. two listings both without a price give no
     * carousel at all.
     */
    private fun mapNearbyForSaleResponse(nearbyForSaleProperties: List<NearbyListedPropertyWithAgentsDto>): PropertyCarouselModel? {
        return nearbyForSaleProperties
            .mapNotNull { dto ->
                val listingId = dto.listingId ?: return@mapNotNull null
                val address = dto.address
                val priceDisplay = dto.priceDisplay

                if (address.isNullOrBlank() || priceDisplay.isNullOrBlank()) return@mapNotNull null

                // Zero bedroom or bathroom counts become null so no figure shows; the image is the
                // first photo URL, or null when there are none.
                PropertyCard(
                    propertyId = listingId.toString(),
                    title = priceDisplay,
                    subtitle = address,
                    image = dto.photoUrls.firstOrNull(),
                    bedrooms = dto.bedrooms.takeIf { it != 0 }?.toString(),
                    bathrooms = dto.bathrooms.takeIf { it != 0 }?.toString(),
                    agents = mapSoldPropertyCardAgents(dto.agents),
                    agency = mapSoldPropertyCardAgency(dto.agents),
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.let { PropertyCarouselModel(it) }
    }

    /**
     * Unlike the for-sale mapper, this always returns a carousel, possibly with an empty card
     * list.
     */
    private fun mapNearbySoldResponse(nearbySoldProperties: List<SoldPropertyDetailsDto>): PropertyCarouselModel {
        return PropertyCarouselModel(
            nearbySoldProperties.mapNotNull { item ->
                if (item.propertyId == null || item.displayAddress == null || item.coverImage == null) {
                    return@mapNotNull null
                }

                // soldDate goes through tryFormatDate, so a bad date leaves that field null
                // instead of failing the mapping; a missing agent list gives no agents and a null
                // agency.
                PropertyCard(
                    propertyId = item.propertyId,
                    title = item.displayPrice ?: "",
                    subtitle = item.displayAddress,
                    image = item.coverImage.fullSize ?: "",
                    soldDate = tryFormatDate(item.date),
                    tagType = PropertyCarouselTag.from(when (item.state) {
                        // State 0 tags the card for sale and 3 for rent; every other value,
                        // including null, gets the sold tag.
                        0 -> PropertySaleTypeTagType.FOR_SALE
                        3 -> PropertySaleTypeTagType.FOR_RENT
                        else -> PropertySaleTypeTagType.SOLD_ON
                    }),
                    bedrooms = item.displayBedrooms,
                    bathrooms = item.displayBathrooms,
                    hasAnyPremiumAgent = item.hasAnyPremiumAgent,
                    agents = item.agents?.let { mapSoldPropertyCardAgents(it) } ?: emptyList(),
                    agency = item.agents?.let { mapSoldPropertyCardAgency(it) },
                    listingId = item.listingId,
                )

            }
        )
    }

    /**
     * Agents without a profile photo are left out; the name joins whichever of first and last name
     * exist with a space, so both missing gives an empty string.
     */
    private fun mapSoldPropertyCardAgents(agentDtos: List<AgentProfileInPropertyCardDto>): List<PropertyCardAgent> {
        return agentDtos.mapNotNull { agent ->
            if (agent.agentProfilePhoto.isNullOrBlank()) return@mapNotNull null

            PropertyCardAgent(
                photoUrl = agent.agentProfilePhoto,
                name = listOfNotNull(agent.firstName, agent.lastName).joinToString(" "),
            )
        }
    }

    /**
     * Only the first agent's agency is used: an empty list, or a first agent without a logo, gives
     * null even if later agents have one. A missing agency name becomes an empty string.
     */
    private fun mapSoldPropertyCardAgency(agentDtos: List<AgentProfileInPropertyCardDto>): PropertyCardAgency? {
        val agency = agentDtos.firstOrNull()?.let { dto ->
            if (dto.agencyLogoUrl.isNullOrBlank()) return@let null

            PropertyCardAgency(
                logoUrl = dto.agencyLogoUrl,
                name = dto.agencyName ?: ""
            )
        }
        return  agency
    }

    /**
     * Parses an ISO-8601 instant and formats it at UTC, e.g. 2021-03-05T23:30:00Z becomes 05 Mar
     * 2021; this formatter uses the JVM default locale, not the constructor locale.
     */
    private fun tryFormatDate(dateString: String?): String? {
        if (dateString == null) return null

        return try {
            Instant.parse(dateString)
                .atOffset(ZoneOffset.ofHours(0))
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        } catch (ex: Exception) {
            // Any parse or format failure, such as a bare date like 2021-03-05 with no time or
            // zone, yields null.
            null
        }
    }

    /**
     * Returns null unless both urlSlug and profile photo exist; experience years and months are
     * passed on as nullable values, and unnamed skills are dropped.
     */
    private fun mapAgent(tmAgent: AgentProfileInPropertyCardDto): Agent? {
        val experience = tmAgent.experience
        if (tmAgent.urlSlug == null || tmAgent.agentProfilePhoto == null) {
            return null
        }

            return Agent(
                slug = tmAgent.urlSlug,
                recentSales = tmAgent.recentSoldListingsCount,
                officeName = tmAgent.agencyName,
                agentProfilePhoto = tmAgent.agentProfilePhoto,
                brandingBannerImage = tmAgent.agencyLogoUrl,
                experience = AgentExperience.fromYearMonth(experience?.years, experience?.months),
                fullName = listOfNotNull(tmAgent.firstName, tmAgent.lastName).joinToString(" "),
                brandingBackgroundColour = tmAgent.brandingBackgroundColour,
                skills = tmAgent.keySkills?.mapNotNull { it.name } ?: emptyList(),
                testimonials = tmAgent.testimonials?.mapNotNull {
                    // Testimonials without a summary are dropped; the summary is trimmed and the
                    // author, when present, is appended after " - ", e.g. " Great " with no author
                    // becomes "Great".
                    when {
                        it.summary == null -> null
                        it.fullName == null -> it.summary.trim()
                        else -> "${it.summary.trim()} - ${it.fullName}"
                    }
                } ?: emptyList()
            )
    }

    /**
     * Always returns a PropertyInsight; each of its three parts is built only when all its
     * required display fields are present, otherwise just that part is null. mapSoldListing passes
     * an already checked non-null value.
     */
    private fun mapInsight(soldProperty: SoldPropertyDetailsDto?): PropertyInsight {
        if (soldProperty == null) {
            return PropertyInsight(null, null, null)
        }

        // Rent estimates need yield, revision date and both bounds; the weekly range is the two
        // bounds joined, e.g. "$500" and "$600" give "$500 - $600".
        val rentEstimates =
            if (
                soldProperty.displayEstimatedRentalYield != null &&
                        soldProperty.displayEstimatedRentalRevisionDate != null &&
                        soldProperty.displayEstimatedRentalLowerValue != null &&
                        soldProperty.displayEstimatedRentalUpperValue != null
            ) {
                RentEstimates(
                    rentalYield = soldProperty.displayEstimatedRentalYield,
                    updatedAt = soldProperty.displayEstimatedRentalRevisionDate,
                    weeklyPriceRange = formatPriceRange(
                        soldProperty.displayEstimatedRentalLowerValue,
                        soldProperty.displayEstimatedRentalUpperValue
                    )

                )
            } else {
                null
            }

        // Capital value needs all four of capital, improvement, land value and revision date;
        // missing any one drops the whole part.
        val capitalValue = if (
            soldProperty.displayCapitalValue != null
            && soldProperty.displayImprovementValue != null
            && soldProperty.displayLandValue != null
            && soldProperty.displayCurrentRevisionDate != null
        ) {
            CapitalValue(
                updatedDate = soldProperty.displayCurrentRevisionDate,
                capitalValue = soldProperty.displayCapitalValue,
                landValue = soldProperty.displayLandValue,
                improvementValue = soldProperty.displayImprovementValue,
            )
        } else {
            null
        }

        // Needs both bounds and a revision date; isAgentAppraised is always false here, while
        // isUpdatedToday and the model release date pass through unchecked.
        val propertyEstimates = if (
            soldProperty.displayEstimatedLowerValue != null &&
            soldProperty.displayEstimatedUpperValue != null &&
            soldProperty.displayEstimatedValueRevisionDate != null
        ) {
            ResearchPropertyEstimates(
                isUpdatedToday = soldProperty.isEstimatedValueUpdatedToday,
                updatedAt = soldProperty.displayEstimatedValueRevisionDate,
                isAgentAppraised = false,
                estimatedMarketPriceRangeDisplay = formatPriceRange(
                    soldProperty.displayEstimatedLowerValue,
                    soldProperty.displayEstimatedUpperValue
                ),
                estimateModelReleaseDate = soldProperty.estimateModelReleaseDate,
            )
        } else {
            null
        }

        return PropertyInsight(
            propertyEstimates = propertyEstimates,
            rentEstimates = rentEstimates,
            capitalValue = capitalValue
        )
    }

    /**
     * Joins two already formatted display strings; it adds no currency sign or digit grouping.
     */
    private fun formatPriceRange(lower: String, upper: String): String = "$lower - $upper"

    /**
     * Checks event kinds in a fixed order (sale, valuation, built, consent) and returns the first
     * that applies, so an event carrying both a sale and a valuation becomes only a SOLD entry.
     * Each block leaves the function through a return inside let; mapSoldListing drops the null
     * result.
     */
    fun mapPropertyTimeline(event: PropertyEventDto): PropertySalesEvent? {

        // A sale needs an event date, which the takeIf ensures before the !! runs. Sale type "ASR"
        // adds the "Provided by agent" subtitle, and agents lacking slug or name are filtered out
        // before the requireNotNull calls.
        event.propertySale
            ?.takeIf { event.date != null }
            ?.let { propertySale ->
                return PropertySalesEvent(
                    type = SalesEventType.SOLD,
                    date = dateFormatter.format(event.date!!),
                    title = propertySale.displaySalePrice,
                    subtitle = if (propertySale.saleType == "ASR") "Provided by agent" else null,
                    agents = (propertySale.saleAgents ?: emptyList())
                        .mapNotNull { it.agent }
                        .filter { it.urlSlug != null && it.name != null }
                        .map { PropertySalesEvent.Agent(
                            id = requireNotNull(it.urlSlug),
                            name = requireNotNull(it.name),
                            photoUrl = it.profileImageUrl
                        ) },
                    agency = propertySale.saleBranches
                        ?.mapNotNull { it.branch }
                        ?.firstOrNull { it.branchName != null && it.logoUrl != null }
                        ?.let {
                            // The agency is the first branch with both name and logo; later
                            // branches are ignored, and with none the agency is null.
                            PropertySalesEvent.Agency(
                                logoUrl = requireNotNull(it.logoUrl),
                                name = requireNotNull(it.branchName),
                                // Unparseable colours fall back to 0
                                backgroundColor = try {
                                    // A null colour also gives 0, and parseColor's exception for
                                    // unrecognised strings is caught below; as an Android colour
                                    // int, 0 is fully transparent.
                                    it.brandingBackgroundColor?.let(Color::parseColor) ?: 0
                                } catch (e: Exception) {
                                    0
                                }
                            )
                        }

                )
            }

        // Valuations need a capital value but, unlike the other kinds, not a date; the value is
        // shown via formatPrice, e.g. 850000 becomes $850,000.
        event.valuation
            ?.takeIf { it.capitalValue != null }
            ?.let { valuation ->
                return PropertySalesEvent(
                    type = SalesEventType.CAPITAL_VALUE,
                    date = event.date?.let { dateFormatter.format(it) },
                    title = valuation.capitalValue?.formatPrice(),
                )
            }

        // Needs both a decade and an event date, yet the entry's date shows decadeBuilt rather
        // than the event date.
        event.built
            ?.takeIf { it.decadeBuilt != null && event.date != null }
            ?.let {
                return PropertySalesEvent(
                    type = SalesEventType.HOME_BUILT,
                    date = it.decadeBuilt,
                )
            }

        // Consent entries need an event date and take their subtitle from the consent text, which
        // may be null.
        event.consentIssued
             ?.takeIf { event.date != null }
            ?.let {
                return PropertySalesEvent(
                    type = SalesEventType.CONSENT_ISSUED,
                    date = dateFormatter.format(event.date!!),
                    subtitle = it.contentText,
                )
            }


        // Events with none of the four kinds, or missing the fields their kind needs, map to null.
        return null
    }

    /**
     * Returns null only when title, subtitle, status message and metrics (null or empty) are all
     * absent; otherwise each part is copied even if null, so just a status message still yields
     * BuyerDemand.
     */
    fun mapBuyerDemand(buyerDemand: BuyerDemandDto): BuyerDemand? {
        if (buyerDemand.displayTitle == null
            && buyerDemand.displaySubTitle == null
            && buyerDemand.statusMessage == null
            && buyerDemand.buyerDemandMetrics.isNullOrEmpty()
        ) {
            return null
        }

        // The indicator title always comes from remote config; the description is chosen by the
        // mapped temperature, and null or unknown codes give an empty string.
        return BuyerDemand(
            displayTitle = buyerDemand.displayTitle,
            displaySubTitle = buyerDemand.displaySubTitle,
            statusMessage = buyerDemand.statusMessage,
            buyerDemandMetrics = buyerDemand.buyerDemandMetrics?.map { metrics ->
                BuyerDemandMetrics(
                    title = metrics.title,
                    subTitle = metrics.subTitle,
                    displayTrendValue = metrics.trendDisplayValue,
                    trendIndicator = metrics.trendIndicator?.mapTrendIndicator(),
                    icon = metrics.icon
                )
            },
            demandIndicator = buyerDemand.demandIndicator?.let { indicator ->
                DemandIndicator(
                    progressBarIndicatorValue = indicator.demand,
                    demandTemperature = mapDemandTemperature(indicator.demandTemperature),
                    metricTitle = remoteConfig.demandIndicatorTitle,
                    metricDescription = when (indicator.demandTemperature?.let { mapDemandTemperature(it) }) {
                        // Code 0 maps to COOL, whose text is the config's cold entry.
                        DemandTemperature.COOL ->remoteConfig.demandIndicatorTitleCold
                        DemandTemperature.WARM -> remoteConfig.demandIndicatorTitleWarm
                        DemandTemperature.HOT -> remoteConfig.demandIndicatorTitleHot
                        else -> ""
                    }
                )
            }
        )
    }

    // Formats as dollars with digits grouped in threes, e.g. 1234567 -> $1,234,567
    private fun Int.formatPrice(): String {
        // Groups from the right by reversing, chunking in threes and reversing back: 85000 becomes
        // 00058, then 000,58, then 85,000.
        val numberString = this.toString()
        val reversedNumberString = numberString.reversed()
        val groupedString = reversedNumberString.chunked(3).joinToString(",")
        val formattedString = groupedString.reversed()
        // The first $ is a literal dollar sign, the second starts the interpolation.
        return "$$formattedString"
    }

    /**
     * Accepts a null receiver so callers can pass nullable codes directly; null and codes outside
     * 0 to 2 both give null.
     */
    private fun Int?.mapTrendIndicator(): TrendIndicator? {
        return when (this) {
            0 -> TrendIndicator.NEUTRAL
            1 -> TrendIndicator.BENEFICIAL
            2 -> TrendIndicator.DETRIMENTAL
            else -> null
        }
    }

    /**
     * mapBuyerDemand calls this twice for the same code, once to store the temperature and once to
     * pick the description; null or unknown codes give null.
     */
    private fun mapDemandTemperature(demandTemperature: Int?): DemandTemperature? {
        return when (demandTemperature) {
            0 -> DemandTemperature.COOL
            1 -> DemandTemperature.WARM
            2 -> DemandTemperature.HOT
            else -> null
        }
    }
}
