/*
 * Small values derived from a listing: whether and how its agency branding shows, whether it has a
 * picture, how long it has been listed and a short location. Branding goes through the property
 * package's tier and branding helpers.
 */
package nz.co.fenrevel.extensions.listing

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.getPropertyBranding
import nz.co.fenrevel.extensions.listing.property.propertyTier
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The agency branding a listing shows: its logo and the background colour behind it (as sent,
 * e.g. "#1A2B3C").
 */
data class PremiumBranding(
    val image: String?,
    val backgroundColorHex: String?,
)

/**
 * The agency branding of a listing whose tier shows branding (any tier above Basic), else null.
 */
fun Listing.getPremiumBranding(): PremiumBranding? =
    if (propertyTier() == PropertyListingTierType.Basic) null else getPropertyBranding()

/**
 * Null or "" means no picture; any other string, even a blank one, counts.
 */
fun Listing.hasPicture(): Boolean = !pictureHref.isNullOrEmpty()

/**
 * Whole days since the listing started, in the device's zone; 0 on the day it was listed and
 * when there is no start date.
 */
fun Listing.getDaysSinceListed(): Int {
    val start = startDate ?: return 0
    val zone = ZoneId.systemDefault()
    /**
     * Both ends become calendar dates in the device's zone before counting, so a listing started
     * at 23:00 yesterday is 1 day old now; a future start date is clamped to 0.
     */
    return ChronoUnit.DAYS.between(start.toInstant().atZone(zone).toLocalDate(), LocalDate.now(zone)).toInt().coerceAtLeast(0)
}

/**
 * Where a job is, as "district, region", leaving out a missing or repeated part, e.g. "Auckland
 * City, Auckland".
 */
fun Listing.getLocationSummary(): String =
    listOfNotNull(district, region)
        .filter { it.isNotBlank() }
        .distinct()
        .joinToString(", ")
