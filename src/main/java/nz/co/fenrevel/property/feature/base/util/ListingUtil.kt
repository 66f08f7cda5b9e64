/*
 * Extension helpers that classify property listings by matching their category code against fixed
 * prefixes, and that read display values from a listing's own fields or, failing that, its
 * name/value attribute list. The Listing predicates pass the category string to matching String
 * predicates. Those predicates in turn decide which attribute names are shown, whether open homes
 * apply and which SearchType a listing maps to. Attribute reads all go through
 * getAttributeFromName. Display getters such as propertySuburb and floorArea return an empty
 * string rather than null when nothing is found.
 */
@file:JvmName("ListingUtil")

package nz.co.fenrevel.property.feature.base.util

import java.util.Locale
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.common.util.insideViewUrl
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute
import timber.log.Timber

/**
 * Null extras give false; otherwise true only when the extras contain the "premium_listing" entry.
 */
fun Listing.isPremium() = listingExtras != null && listingExtras!!.contains("premium_listing")
/**
 * Depth listings are premium or super-featured; brandingLogoUrl uses this to choose the large
 * banner over the logo.
 */
fun Listing.isDepth() = isPremium() || isSuperFeatured

fun ListingCompact.isPremium() = listingExtras.contains("premium_listing")
/**
 * Compares the whole category for equality, unlike String.isResidentialToRent, which matches only
 * a prefix.
 */
fun ListingCompact.isToRent() = this.category() == "0350-5748-4233-"
fun ListingCompact.isFlatmatesWanted() = this.category().startsWith("2975-")

/**
 * Joins the non-empty parts with ", " and adds a separator only after something has been written.
 * For example, empty address, suburb "S" and region "R" give "S, R", and all three empty give "".
 */
fun ListingCompact.addressDisplay(): String {
    val displayAddress = StringBuilder()
    if (!address().isNullOrEmpty()) {
        displayAddress.append(address())
    }
    if (!suburb().isNullOrEmpty()) {
        if (displayAddress.isNotEmpty()) displayAddress.append(", ")
        displayAddress.append(suburb())
    }
    if (!region().isNullOrEmpty()) {
        if (displayAddress.isNotEmpty()) displayAddress.append(", ")
        displayAddress.append(region())
    }
    return displayAddress.toString()
}

/**
 * Returns null without an agency. A depth listing with a non-empty large banner URL gets that
 * banner. Every other case gets the agency logo, which may itself be null.
 */
fun Listing.brandingLogoUrl(): String? {
    val agency = agency
    agency?.let {
        if (isDepth() && !agency.branding?.largeBannerURL.isNullOrEmpty()) {
            return agency.branding.largeBannerURL
        }
        return agency.logo
    }
    return null
}

fun Listing.isForSale() = category.isForSale()

fun Listing.isResidentialForSale() = category.isResidentialForSale()

fun Listing.isResidentialToRent() = category.isResidentialToRent()

fun Listing.isResidentialCarPark() = category.isResidentialCarPark()

fun Listing.isResidentialLifestyleForSale() = category.isResidentialLifestyleForSale()

fun Listing.isResidentialSectionForSale() = category.isResidentialSectionForSale()

fun Listing.isRural() = category.isRural()

fun Listing.isNewHomes() = category.isNewHomes()

fun Listing.isCommercial() = category.isCommercial()

fun Listing.isCommercialForSale() = category.isCommercialForSale()

fun Listing.isCommercialForLease() = category.isCommercialForLease()

fun Listing.isCommercialCarPark() = category.isCommercialCarPark()

fun Listing.isFlatmatesWanted() = category.isFlatmatesWanted()

/**
 * && binds tighter than ||, so the "Dwelling" check applies only to lifestyle listings, and the
 * match is case-sensitive.
 */
val Listing.hasOpenHomesSupport: Boolean
    get() = isResidentialForSale()
        || isNewHomes()
        || isResidentialLifestyleForSale() && propertyType() == "Dwelling"

/**
 * Section, lifestyle and new-homes categories count as for sale here, although
 * String.isResidentialForSale alone does not match them.
 */
fun String.isForSale() = isResidentialForSale() || isResidentialSectionForSale() ||
    isResidentialLifestyleForSale() || isNewHomes()

fun String.isResidentialForSale() = startsWith("0350-5748-3399-")
fun String.isResidentialToRent() = startsWith("0350-5748-4233-")
fun String.isResidentialCarPark() = startsWith("0350-5748-8945-")
fun String.isResidentialLifestyleForSale() = startsWith("0350-5748-9120-")
fun String.isResidentialSectionForSale() = startsWith("0350-5748-3400-")
fun String.isRural() = startsWith("0350-5745")
fun String.isNewHomes() = startsWith("0350-7279-")
/**
 * Commercial prefixes nest: any category matching isCommercialForSale, isCommercialForLease or
 * isCommercialCarPark also matches isCommercial.
 */
fun String.isCommercial() = startsWith("0350-0100")
fun String.isCommercialForSale() = startsWith("0350-0100-5746-")
fun String.isCommercialForLease() = startsWith("0350-0100-5747-")
fun String.isCommercialCarPark() = startsWith("0350-0100-8946")
fun String.isFlatmatesWanted() = startsWith("2975-")

/**
 * The branches are tried in order and the first match wins. The returned names are attribute keys
 * to display; a category matching no branch gets an empty list.
 */
fun Listing.attributesForDetailsDisplay(): List<String> {
    return when {
        isForSale() || isNewHomes() -> listOf("bedrooms", "bathrooms", "property_type", "in_the_area", "parking", "floor_area", "land_area")
        isResidentialToRent() -> mutableListOf(
            "in_the_area",
            "parking",
            "available_from",
            "available",
            "availability",
            "furnishings",
            "pets_and_smokers",
            "maximum_tenants",
            "ideal_tenants"
        ).apply {
            // Rentals show either bedrooms, bathrooms and property type or the rooms attribute
            if (getAttributeFromName("bedrooms") != null) {
                // The presence of a "bedrooms" attribute, not its value, selects this branch.
                addAll(listOf("bedrooms", "bathrooms", "property_type"))
            } else {
                add("rooms")
            }
        }
        isRural() -> listOf("property_use", "land_area")
        isCommercialForSale() -> listOf("district", "region", "suburb", "property_use", "floor_area", "land_area")
        isCommercialForLease() -> listOf("district", "region", "suburb", "property_use", "viewing_instructions", "floor_area", "land_area")
        isFlatmatesWanted() -> listOf("district", "region", "suburb", "available", "furnishings",
            "additional_costs", "current_flatmates", "couples_ok", "ideal_flatmates", "parking",
            "in_the_area", "pets_and_smokers", "bedrooms", "bathrooms")
        else -> emptyList()
    }
}

fun Listing.propertySuburb(): String {
    // An empty or null field falls back to the "suburb" attribute, giving "" when that attribute
    // is absent too.
    if (suburb.isNullOrEmpty()) return getAttributeValueFromName("suburb")
    return suburb!!
}

fun Listing.propertyRegion(): String {
    if (region.isNullOrEmpty()) return getAttributeValueFromName("region")
    return region!!
}

/**
 * Not all listings have the property type populated, so we fall back to the listing attributes
 * @return property type display string
 */
fun Listing.propertyType(): String {
    if (propertyType.isNullOrEmpty()) return getAttributeValueFromName("property_type")
    return propertyType!!
}

/**
 * Not all listings have land area populated, so when it is zero we fall back to the
 * attributes list
 */
fun Listing.landArea(): String {
    // Zero is treated as not set, so a real land area of 0 also falls through to the "land_area"
    // attribute.
    return if (landArea != 0) landArea.toString()
    else getAttributeValueFromName("land_area")
}

/**
 * The floor area is read from the listing attribute key value pair list
 *
 * @return string for floor area
 */
fun Listing.floorArea() = getAttributeValueFromName("floor_area")

/**
 * Gives "" both when the attribute is missing and when its value is null, so callers cannot tell
 * those cases apart.
 */
fun Listing.getAttributeValueFromName(name: String): String = getAttributeFromName(name)?.value ?: ""

/**
 * Linear scan that returns the first attribute whose name matches exactly (case-sensitive); null
 * or empty attributes give null.
 */
fun Listing.getAttributeFromName(name: String): ListingAttribute? {
    this.attributes?.forEach { attribute ->
        if (attribute.name == name) {
            return attribute
        }
    }
    return null
}

/**
 * Same lookup as getAttributeValueFromName, but keeps null for a missing attribute instead of
 * turning it into "".
 */
fun Listing.attributeValueForName(attributeName: String): String? {
    return getAttributeFromName(attributeName)?.value
}

/**
 * Lowercases with Locale.ROOT so the result does not depend on the device language, then drops
 * empty segments from leading, trailing or doubled slashes. For example, "/Residential/For Sale/"
 * gives ["residential", "for sale"].
 */
fun Listing.getCategoryLevels(): List<String> {
    val category = this.categoryPath
    val categories = category.lowercase(Locale.ROOT).split("/")
    val categoryLevels: MutableList<String> = ArrayList()
    for (str in categories) {
        if (str.isNotEmpty()) {
            categoryLevels.add(str)
        }
    }
    return categoryLevels
}

val Listing.hasInsideView: Boolean
    get() = has3DTour() ||
        embeddedContent?.insideViewUrl() != null

fun Listing.insideViewUrl(onWifi: Boolean): String {
    // hasInsideView can be true from a 3D tour alone while no URL exists; orEmpty then yields "".
    return if (hasInsideView) embeddedContent.insideViewUrl().orEmpty() else ""
}

/**
 * Checks in order: embedded video, then a non-empty YouTube key, then a non-empty Vimeo key.
 */
fun Listing.getHasVideo(): Boolean {
    if (hasEmbeddedVideo()) {
        return true
    }

    // we also need to see if there are YouTube or Vimeo videos
    val embeddedContent = embeddedContent ?: return false

    if (!embeddedContent.youTubeVideoKey.isNullOrEmpty()) {
        return true
    }

    return !embeddedContent.vimeoVideoKey.isNullOrEmpty()
}

/**
 * A ListingInfo without a listing reports no video.
 */
fun ListingInfo.getHasVideo() = listing?.getHasVideo() ?: false

fun Listing.getHasYouTubeVideo() = embeddedContent?.youTubeVideoKey.isNullOrEmpty().not()

fun Listing.getVideoKey(): String {
    // The listing has to have a video before you can get it
    if (!getHasVideo()) {
        return ""
    }

    // When getHasVideo is true only because of hasEmbeddedVideo and neither key is set, the result
    // is an empty string.
    val embeddedContent = embeddedContent ?: return ""

    // prefer YouTube and then use Vimeo
    return if (embeddedContent.youTubeVideoKey.isNullOrEmpty()) embeddedContent.vimeoVideoKey.orEmpty() else embeddedContent.youTubeVideoKey!!
}

/**
 * Residential cases need an exact, case-insensitive match, so longer codes that only start with
 * those values are not matched here. Commercial and rural cases use prefixes. Order matters,
 * because each commercial prefix also starts with "0350", and the first match wins.
 */
fun Listing.categoryStringToSearchType(): SearchType {
    return when {
        category.equals("0350-5748-4233-", ignoreCase = true) ||
            category.equals("0350-5748-8945-", ignoreCase = true) -> SearchTypeResidentialRent()
        category.equals("0350-5748-3399-", ignoreCase = true) ||
            category.equals("0350-5748-3400-", ignoreCase = true) ||
            category.equals("0350-5748-9120-", ignoreCase = true) -> SearchTypeResidentialSale()
        category.startsWith("0350-0100-5746-", ignoreCase = true) -> SearchTypeCommercialSale()
        category.startsWith("0350-0100-5747-", ignoreCase = true) ||
            category.equals("0350-0100-8946", ignoreCase = true) -> SearchTypeCommercialLease()
        // This prefix has no trailing dash, so any category that begins with these characters maps
        // to rural.
        category.startsWith("0350-5745", true) -> SearchTypeRural()
        else -> {
            // Unknown categories are logged and fall back to residential sale
            Timber.i("An unsupported search type was found. Defaulting to Sale Type")
            // Categories with no branch here, including flatmates-wanted ones, end up as
            // residential sale.
            SearchTypeResidentialSale()
        }
    }
}
