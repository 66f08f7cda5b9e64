/*
 * Extension helpers on Listing and on category strings. Category checks are prefix matches on the
 * category code, and the Listing versions delegate to the String versions. Text getters prefer a
 * direct field and otherwise fall back to a named attribute, which gives an empty string when
 * absent.
 */
@file:JvmName("ListingUtil")

package nz.co.fenrevel.property.feature.watchlist.listing.model

import nz.co.fenrevel.property.feature.watchlist.util.hasInsideViewKey
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute

/**
 * A null extras list counts as not premium.
 */
val Listing.isPremium: Boolean
    get() = listingExtras?.contains("premium_listing") == true

val Listing.isDepth: Boolean
    get() = isPremium || isSuperFeatured

/**
 * The large banner is used only for premium or super-featured listings with a non-empty banner
 * URL. Otherwise the agency logo is used, and a null agency gives null.
 */
fun Listing.brandingLogoUrl(): String? =
    if (agency == null) {
        null
    } else {
        if (isDepth && agency.branding?.largeBannerURL.isNullOrEmpty().not()) {
            agency.branding.largeBannerURL
        } else {
            agency.logo
        }
    }

val Listing.isForSale
    get() = category.isForSale

val Listing.isResidentialToRent
    get() = category.isResidentialToRent

val Listing.isResidentialCarPark
    get() = category.isResidentialCarPark

val Listing.isRural
    get() = category.isRural

val Listing.isNewHomes
    get() = category.isNewHomes

val Listing.isCommercial
    get() = category.isCommercial

val Listing.isFlatmatesWanted
    get() = category.isFlatmatesWanted

val Listing.isRetirementVillage
    get() = category.isRetirementVillage

/**
 * Sale covers residential, section, lifestyle and new homes. Commercial for-sale codes are not
 * included.
 */
val String.isForSale
    get() = isResidentialForSale ||
        isResidentialSectionForSale ||
        isResidentialLifestyleForSale ||
        isNewHomes

/**
 * Each check is a prefix match, so a code also matches every deeper code that begins with it.
 */
val String.isResidentialForSale
    get() = startsWith("0350-5748-3399-")

val String.isResidentialToRent
    get() = startsWith("0350-5748-4233-")

val String.isResidentialCarPark
    get() = startsWith("0350-5748-8945-")

val String.isResidentialLifestyleForSale
    get() = startsWith("0350-5748-9120-")

val String.isResidentialSectionForSale
    get() = startsWith("0350-5748-3400-")

/**
 * This prefix is shorter than the residential ones, so it matches a whole branch.
 */
val String.isRural
    get() = startsWith("0350-5745-")

val String.isNewHomes
    get() = startsWith("0350-7279-")

val String.isCommercial
    get() = startsWith("0350-0100-")

val String.isCommercialForSale
    get() = startsWith("0350-0100-5746-")

val String.isCommercialForLease
    get() = startsWith("0350-0100-5747-")

val String.isCommercialCarPark
    get() = startsWith("0350-0100-8946-")

val String.isFlatmatesWanted
    get() = startsWith("2975-")

val String.isRetirementVillage
    get() = startsWith("0350-9017-")

/**
 * Uses the address when it isn't null. An empty address is kept and doesn't fall back.
 */
fun Listing.propertyLocation(): String =
    address ?: getAttributeValueFromName("location")

/**
 * A null or empty suburb falls back to the "suburb" attribute.
 */
fun Listing.propertySuburb(): String =
    if (suburb.isNullOrEmpty()) {
        getAttributeValueFromName("suburb")
    } else {
        suburb
    }

fun Listing.propertyRegion(): String =
    if (region.isNullOrEmpty()) {
        getAttributeValueFromName("region")
    } else {
        region
    }

/**
 * A land area of 0 is treated as unknown, and the attribute text is used instead.
 */
fun Listing.landArea(): String =
    if (this.landArea != 0) {
        this.landArea.toString()
    } else {
        getAttributeValueFromName("land_area")
    }

fun Listing.floorArea(): String =
    getAttributeValueFromName("floor_area")

/**
 * A missing attribute or a null value both give an empty string.
 */
fun Listing.getAttributeValueFromName(name: String): String {
    return getAttributeFromName(name)?.value.orEmpty()
}

/**
 * When names repeat, the first matching attribute wins. Null attributes give null.
 */
fun Listing.getAttributeFromName(name: String): ListingAttribute? {
    return attributes?.firstOrNull { it.name == name }
}

/**
 * Same lookup, but a missing attribute stays null instead of becoming empty.
 */
fun Listing.attributeValueForName(attributeName: String): String? {
    return getAttributeFromName(attributeName)?.value
}

val Listing.categoryLevels: List<String>
    get() {
        // Lowercases the path and drops empty segments. For example, "/Foo//Bar/" gives ["foo",
        // "bar"].
        return categoryPath.lowercase().split("/").filter { it.isNotEmpty() }
    }

val Listing.hasInsideView: Boolean
    get() {
        return has3DTour() || embeddedContent?.hasInsideViewKey == true
    }

val Listing.hasVideo: Boolean
    get() {
        // Any of an embedded video, a non-empty YouTube key or a non-empty Vimeo key is enough.
        return hasEmbeddedVideo() || embeddedContent?.youTubeVideoKey.isNullOrEmpty().not() || embeddedContent?.vimeoVideoKey.isNullOrEmpty().not()
    }
