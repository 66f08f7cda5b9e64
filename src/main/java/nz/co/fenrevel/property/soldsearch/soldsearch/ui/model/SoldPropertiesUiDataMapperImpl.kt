/*
 * Turns a SoldSearchResponse into display-ready SoldPropertyCard items and, when every suburb
 * field is present, a SuburbInfo summary. mapSearchResults maps each card DTO field by field and
 * uses the private extension helpers for rooms, clustering key and short price. Missing text
 * becomes an empty string or null rather than failing. Dates and short prices use the injected
 * locale, while the full price uses a DecimalFormat with the default locale.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.platform.property.sold.util.formatDate
import nz.co.fenrevel.platform.property.sold.util.toPropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.PropertyCardDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchResponse
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.shared.property.sold.search.model.Point

@Instrumented
class SoldPropertiesUiDataMapperImpl(
  private val config: RemoteConfig,
  private val locale: Locale,
) : SoldPropertiesUiDataMapper {

  private val soldSearchSubConfig: PropertySoldSearchSubConfig by lazy {
    requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))
  }

  /**
   * Adds a dollar sign and groups thousands, so 1250000 becomes "$1,250,000" under an English
   * default locale.
   */
  private fun Int.toPropertyPrice() = "$" + DecimalFormat("#,###").format(this)

  /**
   * Prefers latestBedrooms unless it is exactly the string "0", then falls back to numBedrooms as
   * text, and returns null when neither exists.
   */
  private fun PropertyCardDto.getBedrooms(): String? {
    val latestBedrooms = propertyDetails
      ?.latestBedrooms
      ?.takeIf { it != "0" }

    if (latestBedrooms != null) return latestBedrooms

    return propertyDetails?.numBedrooms?.toString()
  }

  /**
   * Uses latestBathrooms unless it equals zero, otherwise numBathrooms, then shows at most one
   * decimal, so 2.0 becomes "2" and 1.5 stays "1.5"; null when neither exists.
   */
  private fun PropertyCardDto.getBathrooms(): String? {
    val latestBathrooms = propertyDetails
      ?.latestBathrooms
      ?.takeIf { it.toDouble() != 0.0 }

    val fallbackBathrooms = propertyDetails?.numBathrooms

    val bathrooms = latestBathrooms ?: fallbackBathrooms

    return if (bathrooms != null) {
      DecimalFormat("#.#").format(bathrooms.toDouble())
    } else {
      null
    }
  }

  /**
   * Returns null when any of the five suburb fields is missing or the date cannot be parsed.
   */
  override fun mapSuburbInfo(dto: SoldSearchResponse): SuburbInfo? {
    if (dto.suburbEstimate == null ||
        dto.suburbUrl == null ||
        dto.suburbName == null ||
        dto.capitalGrowth == null ||
        dto.suburbEstimateDate == null
    ) {
      return null
    }

    // Produces the full month name followed by the four-digit year, with the month name in the
    // injected locale.
    val dateFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", locale)

    val parsedDate = try {
      // Only the first ten characters, the yyyy-MM-dd part, are parsed, so any time or zone suffix
      // is ignored; a shorter string throws here and is caught like a parse error.
      LocalDate.parse(dto.suburbEstimateDate.substring(0..9))
    } catch (e: Exception) {
      return null
    }
    // Estimate and growth are inserted unchanged, with only "$" before and "%" after; no number
    // formatting happens here.
    return SuburbInfo(
      suburbName = dto.suburbName,
      estimate = "$${dto.suburbEstimate}",
      estimateDate = parsedDate.format(dateFormatter),
      capitalGrowth = "${dto.capitalGrowth}%",
      suburbUrl = dto.suburbUrl
    )
  }

  /**
   * Yields one card per entry in dto.cards, in the same order. The shown price prefers
   * displayPrice, then the formatted numeric price, then "". The short address is the text before
   * the first comma. Agent fields are always set to not premium, no agents and no agency.
   */
  override fun mapSearchResults(dto: SoldSearchResponse): List<SoldPropertyCard> =
    dto.cards.map { soldProperty ->
      SoldPropertyCard(
        propertyId = soldProperty.propertyId,
        displayAddress = soldProperty.propertyDetails?.address ?: "",
        displayAddressShort = soldProperty.propertyDetails?.address?.substringBefore(',').orEmpty(),
        displayPrice = soldProperty
          .displayPrice
          ?: soldProperty
            .price
            ?.toPropertyPrice()
          ?: "",
        bedrooms = soldProperty.getBedrooms(),
        bathrooms = soldProperty.getBathrooms(),
        coverImageUrl = soldProperty
          .propertyDetails
          ?.coverImageUrl
          ?: "",
        soldDate = soldProperty
          .date
          ?.let { formatDate(it, locale) }
          .orEmpty(),
        url = soldProperty.url ?: "",
        propertySaleType = soldProperty.state.toPropertySaleType(),
        isPremiumAgent = false,
        agents = emptyList(),
        agency = null,
        homeTrackingStatus = PropertyTrackingStatus.fromBoolean(soldProperty.isHomeTracked),
        tmListingId = soldProperty.tmListingId,
        clusteringKey = soldProperty.toClusteringKey(),
        point = soldProperty.point.let {
          Point(
            lat = it.lat,
            long = it.long
          )
        },
        shortPrice = soldProperty.formatShortPrice(),
        streetNumber = soldProperty.propertyDetails?.streetNumber ?: "",
        unitIdentifier = soldProperty.propertyDetails?.unitIdentifier ?: "",
      )
    }

  /**
   * Joins street number, street, suburb and city with no separator, so cards whose four parts
   * match share one key.
   */
  private fun PropertyCardDto.toClusteringKey(): String {
    return propertyDetails?.streetNumber + propertyDetails?.street + propertyDetails?.suburb + propertyDetails?.city
  }

  private fun PropertyCardDto.formatShortPrice(): String {
    // Recent and off-market sales abbreviate the numeric price, falling back to displayPrice or
    // ""; every other state shows the short estimated value with "$", or "TBC" when it is missing.
    return when (state.toPropertySaleType()) {
      PropertySaleType.RECENT_SALE, PropertySaleType.OFF_MARKET -> {
        price?.let {
          when {
            // Integer division truncates, so 845500 gives "$845K" and 999999 gives "$999K". At one
            // million or more, 2460000 gives "$2.5M", using the injected locale's decimal sign.
            it < 1_000_000 -> "$" + (it / 1_000) + "K"
            else -> "$" + String.format(locale, "%.1fM", it / 1_000_000.0)
          }
        }  ?: displayPrice.orEmpty()
      }
      else -> propertyDetails?.displayEstimatedValueShort?.let { "$$it" } ?: "TBC"
    }

  }
}
