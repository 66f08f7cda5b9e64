/*
 * Builds the display state for a motors vehicle search card from a Listing. toUiState is the only
 * public entry point, and each part of the card comes from its own private helper: title,
 * subtitle, key date, pricing, photo pages, attributes, branding, tags and layout. The listing's
 * searchCardTier steers branding, subtitle, the photo collage and the layout. Text comes from
 * resourceProvider, photo URIs pass through uriStrategy, and clock supplies the zone and fallback
 * time for date checks. The mapper keeps no mutable state, so its calls can run in any order.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import android.graphics.Color
import java.time.Clock
import java.time.ZonedDateTime

import nz.co.fenrevel.common.util.CurrencyFormatter.DisplayCents
import nz.co.fenrevel.common.util.CurrencyFormatter.format
import nz.co.fenrevel.feature.search.extensions.nullIfBlank
import nz.co.fenrevel.feature.search.extensions.toColorSafely
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardUiState.KeyDate
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardUiState.Layout
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardUiState.Page
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardUiState.Pricing
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardUiState.Tag
import nz.co.fenrevel.feature.search.ui.view.toUiState
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat.ShortClosingTime
import nz.co.fenrevel.shared.date.isNextDayOf
import nz.co.fenrevel.shared.date.isPreviousDayOf
import nz.co.fenrevel.shared.date.isSameDayAs
import nz.co.fenrevel.fenrevel.ui.R
import nz.co.fenrevel.feature.search.R as SearchR
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.MotorsCardTier
import nz.co.fenrevel.wrapper.model.SearchResultAttribute
import nz.co.fenrevel.wrapper.model.SearchResultAttributeType
import nz.co.fenrevel.wrapper.model.Showroom

/**
 * The clock sets the zone that listing dates are converted into before day comparisons. It also
 * gives the current moment when a listing has no asAt, so keyDate results depend on it.
 */
class MotorsVehicleCardStateMapper(
    private val resourceProvider: MotorsVehicleCardResourceProvider,
    private val uriStrategy: MotorsVehicleCardPhotoUriStrategy,
    private val clock: Clock
) {

    /**
     * Falls back to the system default zone clock, so key dates follow the device's zone and
     * current time.
     */
    constructor(
        resourceProvider: MotorsVehicleCardResourceProvider,
        uriStrategy: MotorsVehicleCardPhotoUriStrategy
    ) : this(
        resourceProvider = resourceProvider,
        uriStrategy = uriStrategy,
        clock = Clock.systemDefaultZone()
    )

    /**
     * Pricing for classified listings. Price type is checked before the priceDisplay text, so a
     * listing that is OnApplication but whose display says "or near offer" shows only price on
     * application. Only the ExclGST branch uses startPrice; the others use highestPrice.
     */
    private fun askingPrice(listing: Listing): MotorsVehicleCardUiState.Pricing {
        return when {
            listing.priceType == Listing.PriceType.OnApplication -> {
                Pricing(resourceProvider.priceOnApplication)
            }
            // The asking-price text is built first and then placed inside the excluding-GST
            // template, so the GST wording wraps the whole asking price.
            listing.priceType == Listing.PriceType.ExclGST -> {
                Pricing(
                    price = resourceProvider.excludingGst.format(
                        resourceProvider.askingPrice.format(listing.startPrice.format())
                    ),
                    wasPrice = listing.wasPrice(),
                    onRoadCostsCaption = listing.onRoadCosts()
                )
            }
            // This is a case-insensitive substring match. If priceDisplay contains both phrases,
            // this branch wins because it is checked before the estimated-price branch.
            listing.priceDisplay.contains("or near offer", ignoreCase = true) -> {
                val price = resourceProvider.priceOrNearOffer.format(listing.highestPrice.format())
                Pricing(
                    price = price,
                    wasPrice = listing.wasPrice(),
                    onRoadCostsCaption = listing.onRoadCosts()
                )
            }
            // This is the only classified branch that leaves out wasPrice, so an estimated price
            // never shows a was-price.
            listing.priceDisplay.contains("estimated price", ignoreCase = true) -> {
                val price = resourceProvider.priceEstimated.format(listing.highestPrice.format())
                Pricing(price = price, onRoadCostsCaption = listing.onRoadCosts())
            }
            else -> Pricing(
                price = resourceProvider.askingPrice.format(listing.highestPrice.format()),
                wasPrice = listing.wasPrice(),
                onRoadCostsCaption = listing.onRoadCosts()
            )
        }
    }

    /**
     * Unmapped attribute types are dropped before take(3), so the card shows up to three mapped
     * attributes in the listing's order. For example, with five attributes where the second is
     * unmapped, the first, third and fourth are shown.
     */
    private fun attributes(listing: Listing): List<MotorsVehicleCardUiState.Attribute> {
        return listing.searchResultAttributes
            .mapNotNull { it.toUiState() }
            .take(3)
    }

    /**
     * Pricing for auction listings. The reserve state checks run before isBuyNowOnly, so a reserve
     * state of 1 or 2 decides the pricing even for a buy-now-only listing. Only the buy-now-only
     * branch carries a wasPrice.
     */
    private fun auctionPrice(listing: Listing): MotorsVehicleCardUiState.Pricing {
        // Reserve state 1 means the reserve has been met, 2 means it has not
        return when {
            listing.reserveState.toInt() == 1 -> {
                Pricing(
                    price = resourceProvider.reserveMet.format(listing.highestPrice.format()),
                    onRoadCostsCaption = listing.onRoadCosts()
                )
            }
            listing.reserveState.toInt() == 2 -> {
                Pricing(
                    price = resourceProvider.reserveNotMet.format(listing.highestPrice.format()),
                    note = if (listing.buyNowPrice > 0) {
                        resourceProvider.buyNow.format(listing.buyNowPrice.format())
                    } else {
                        null
                    },
                    onRoadCostsCaption = listing.onRoadCosts()
                )
            }
            listing.isBuyNowOnly -> {
                Pricing(
                    price = resourceProvider.buyNow.format(listing.buyNowPrice.format()),
                    wasPrice = listing.wasPrice(),
                    onRoadCostsCaption = listing.onRoadCosts()
                )
            }
            else -> {
                Pricing(
                    price = resourceProvider.noReserve.format(listing.highestPrice.format()),
                    onRoadCostsCaption = listing.onRoadCosts()
                )
            }
        }
    }

    /**
     * TopTier and SecondTier try the showroom logo first, then fall back to the dealer name when
     * there is no showroom or the logo is blank. Every other tier, including a null tier, gets
     * narrow text.
     */
    private fun branding(listing: Listing): MotorsVehicleCardUiState.Branding {
        return when (listing.searchCardTier) {
            MotorsCardTier.TopTier, MotorsCardTier.SecondTier -> {
                listing.showroom
                    ?.let { brandingWithImage(it) }
                    ?: brandingWithName(listing)
            }
            else -> brandingWithText(listing)
        }
    }

    /**
     * Returns null for a blank logo, which branding treats as having no image. Color.TRANSPARENT
     * is passed as the fallback background colour.
     */
    private fun brandingWithImage(showroom: Showroom): MotorsVehicleCardUiState.Branding.WithImage? {
        val logoUrl = showroom.logo.takeIf { it.isNotBlank() } ?: return null
        val backgroundColour = showroom.backgroundColour.toColorSafely(Color.TRANSPARENT)

        return MotorsVehicleCardUiState.Branding.WithImage(logoUrl, backgroundColour)
    }

    private fun brandingWithName(listing: Listing): MotorsVehicleCardUiState.Branding {
        // A dealer with a null or blank name, or any private seller, drops to the narrow
        // seller-type text.
        return if (listing.isDealer && !listing.dealerName.isNullOrBlank())
            MotorsVehicleCardUiState.Branding.WithText(resourceProvider.dealer + " | " + listing.dealerName)
        else
            brandingWithText(listing)
    }

    private fun brandingWithText(listing: Listing): MotorsVehicleCardUiState.Branding.WithTextNarrow {
        return when {
            listing.isDealer -> MotorsVehicleCardUiState.Branding.WithTextNarrow(resourceProvider.dealer)
            else -> MotorsVehicleCardUiState.Branding.WithTextNarrow(resourceProvider.privateSeller)
        }
    }

    /**
     * Only the same-day branch of keyDate calls this. It passes listing.asAt as-is, which may be
     * null, rather than the clock fallback that keyDate uses. The seconds template is wrapped in a
     * lambda so the count can be supplied when formatting.
     */
    private fun closingTime(listing: Listing): String {
        return resourceProvider.expiringPrefix + DateFormatter.formatListingClosingTime(
            listing.asAt,
            listing.endDate,
            ShortClosingTime(
                resourceProvider.expired,
                { resourceProvider.expiringSeconds(it) },
                resourceProvider.expiringMinutes,
                resourceProvider.expiringHoursAndMinutes,
                resourceProvider.expiringHours
            )
        )
    }

    /**
     * Falls back to listing.title unless both make and model are non-null. For example, year 2018
     * with make Toyota and model Corolla gives "2018 Toyota Corolla".
     */
    private fun combinedTitle(listing: Listing): String {
        return if (listing.make != null && listing.model != null) {
            "${listing.year} ${listing.make} ${listing.model}"
        } else {
            listing.title
        }
    }

    /**
     * All three dates are moved into clock.zone so that day boundaries match.
     */
    private fun keyDate(listing: Listing): KeyDate? {
        val startDate = listing.startDate.toInstant().atZone(clock.zone)
        val endDate = listing.endDate?.toInstant()?.atZone(clock.zone)
        val asAt = listing.asAt?.toInstant()?.atZone(clock.zone) ?: ZonedDateTime.now(clock)

        // Expiry checks come first, so a listing that starts and ends today shows its closing time
        // rather than "listed today". The 7-day check is strict: a start exactly seven days before
        // asAt gives null.
        return when {
            endDate != null && endDate.isSameDayAs(asAt) -> KeyDate(closingTime(listing), KeyDate.Type.Expiring)
            endDate != null && endDate.isNextDayOf(asAt) -> KeyDate(resourceProvider.expiringTomorrow, KeyDate.Type.Expiring)
            startDate.isSameDayAs(asAt) -> KeyDate(resourceProvider.listedToday, KeyDate.Type.New)
            startDate.isPreviousDayOf(asAt) -> KeyDate(resourceProvider.listedYesterday, KeyDate.Type.Recent)
            startDate.isAfter(asAt.minusDays(7)) -> KeyDate(resourceProvider.listedWithin7Days, KeyDate.Type.Recent)
            else -> null
        }
    }

    /**
     * A null onRoadCostsIncluded gives an empty caption, not null.
     */
    private fun Listing.onRoadCosts(): String {
        return when {
            onRoadCostsIncluded == true -> resourceProvider.onRoadCostsIncluded
            onRoadCostsIncluded == false -> resourceProvider.onRoadCostsExcluded
            else -> ""
        }
    }

    /**
     * pictureHref goes first when it is non-null, then every photoUrl follows in order. Each URL
     * is transformed before paging.
     */
    private fun photos(listing: Listing): List<MotorsVehicleCardUiState.Page> {
        return (listOfNotNull(listing.pictureHref) + listing.photoUrls)
            .map { uriStrategy.transform(it) }
            .splitIntoPages(listing.searchCardTier)
    }

    /**
     * Hides the date only for a classified listing whose key date is Expiring. Auctions always
     * show their key date.
     */
    private fun shouldDisplayDate(isClassified: Boolean, type: KeyDate.Type?) =
        !isClassified || type != KeyDate.Type.Expiring

    /**
     * An empty list gives a single NoPhoto page. For TopTier with three or more photos, a collage
     * of the first three is added before one page per photo, so those three appear twice; four
     * photos give five pages.
     */
    private fun List<String>.splitIntoPages(tier: MotorsCardTier?): List<MotorsVehicleCardUiState.Page> {
        return when {
            isEmpty() -> listOf(Page.NoPhoto)
            size >= 3 && tier == MotorsCardTier.TopTier -> listOf(
                MotorsVehicleCardUiState.Page.Collage(
                    Triple(this[0], this[1], this[2])
                )
            ) + map { Page.SinglePhoto(it) }
            else -> map { Page.SinglePhoto(it) }
        }
    }

    /**
     * Only the three named tiers get a subtitle, and a blank one becomes null. A null or other
     * tier never gets one.
     */
    private fun subtitle(listing: Listing): String? {
        return when (listing.searchCardTier) {
            MotorsCardTier.TopTier, MotorsCardTier.SecondTier, MotorsCardTier.LowestTier -> {
                listing.subtitle.nullIfBlank()
            }
            else -> null
        }
    }

    private fun tags(listing: Listing): Set<MotorsVehicleCardUiState.Tag> {
        return buildSet<MotorsVehicleCardUiState.Tag> {
            // Only one Sale tag is added. A special offer on TopTier takes priority over the
            // saving tag.
            when {
                listing.searchCardTier == MotorsCardTier.TopTier && listing.hasSpecialOffer() -> {
                    add(Tag.Sale(resourceProvider.specialOffer))
                }
                listing.wasPrice > 0 -> {
                    // The saving is wasPrice minus startPrice with cents never shown; for example,
                    // 25000 minus 22000 is formatted as 3000.
                    add(
                        Tag.Sale(
                            resourceProvider.save.format(
                                (listing.wasPrice - listing.startPrice).format(
                                    displayCents = DisplayCents.NEVER
                                )
                            )
                        )
                    )
                }
            }

            val motorsExternalMediaOverview = listing.motorsExternalMediaOverview
            // The 360 tag is checked separately from the sale tags, so a card can carry both.
            if (motorsExternalMediaOverview?.hasInstavid360Spinner == true) {
                add(Tag.ThreeSixty)
            }
        }
    }

    private fun Listing.wasPrice(): String? {
        // Only a positive wasPrice is formatted; zero or below gives null, so no was-price is
        // shown.
        return if (wasPrice > 0.0) {
            wasPrice.format()
        } else {
            null
        }
    }

    fun toUiState(listing: Listing): MotorsVehicleCardUiState {
        // The key date is computed once and used both as the date and to decide whether the date
        // is shown.
        val keyDate = keyDate(listing)

        return MotorsVehicleCardUiState(
            title = combinedTitle(listing),
            subtitle = subtitle(listing),
            model = listing.modelDetail.orEmpty(),
            date = if (shouldDisplayDate(listing.isClassified, keyDate?.type)) keyDate else null,
            pricing = if (listing.isClassified) askingPrice(listing) else auctionPrice(listing),
            photos = photos(listing),
            attributes = attributes(listing),
            badges = listing.newCarInformation?.toUiState(),
            branding = branding(listing),
            tags = tags(listing),
            layout = when (listing.searchCardTier) {
                MotorsCardTier.TopTier -> Layout.Tier1
                MotorsCardTier.SecondTier -> Layout.Tier2
                MotorsCardTier.LowestTier -> Layout.Tier3
                else -> Layout.Tier4
            }
        )
    }

    /**
     * Only Location, Odometer and FuelType get an icon. displayValue and name are passed through
     * unchanged.
     */
    private fun SearchResultAttribute.toUiState(): MotorsVehicleCardUiState.Attribute? {
        return when (type) {
            SearchResultAttributeType.Location -> MotorsVehicleCardUiState.Attribute(R.drawable.location_2, displayValue, name)
            SearchResultAttributeType.Odometer -> MotorsVehicleCardUiState.Attribute(SearchR.drawable.vehicle_odometer_24, displayValue, name)
            SearchResultAttributeType.FuelType -> MotorsVehicleCardUiState.Attribute(SearchR.drawable.vehicle_engine, displayValue, name)
            else -> null // Other attribute types aren't shown on the card
        }
    }
}
