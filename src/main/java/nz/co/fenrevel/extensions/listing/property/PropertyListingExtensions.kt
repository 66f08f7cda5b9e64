/*
 * Classifies listings by category-code prefix and derives the values that property screens show
 * from a listing's fields and named attributes. The codes feed the isProperty predicates, on which
 * getPropertyCategory and the group tests build. The tier, taken from the package code and listing
 * extras, decides whether agency branding shows. The address helpers build on one another, with
 * streetAddress reused by the short location and the open-home pair. The last function wraps an
 * enquiry_phone event in an engagement log request.
 */
package nz.co.fenrevel.extensions.listing.property

import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent
import nz.co.fenrevel.wrapper.model.ListingEngagementEventData
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest

// Property category codes: a listing is of a kind when its category starts with the code.
private const val RESIDENTIAL_FOR_SALE = "0350-5748-3399-"
private const val RESIDENTIAL_TO_RENT = "0350-5748-4233-"
private const val RESIDENTIAL_CAR_PARK = "0350-5748-8945-"
private const val RESIDENTIAL_LIFESTYLE = "0350-5748-9120-"
private const val RESIDENTIAL_SECTION = "0350-5748-3400-"
private const val RURAL = "0350-5745-"
private const val NEW_HOMES = "0350-7279-"
/**
 * Codes nest: a subcategory's code starts with its parent's, so a commercial sale listing matches
 * both COMMERCIAL and COMMERCIAL_FOR_SALE.
 */
private const val COMMERCIAL = "0350-0100-"
private const val COMMERCIAL_FOR_SALE = "0350-0100-5746-"
private const val COMMERCIAL_FOR_LEASE = "0350-0100-5747-"
private const val RETIREMENT_VILLAGES = "0350-9017-"
/**
 * Flatmates wanted lies outside the property code, so isPropertyListing checks it on its own.
 */
private const val FLATMATES_WANTED = "2975-"
/**
 * The prefix of every other code here except flatmates wanted.
 */
private const val PROPERTY = "0350-"

/**
 * A null category matches nothing; being a prefix test, it also accepts every deeper category
 * under the code.
 */
private fun Listing.inCategory(code: String) = category?.startsWith(code) == true

fun Listing.isPropertyResidentialForSale() = inCategory(RESIDENTIAL_FOR_SALE)
fun Listing.isPropertyResidentialToRent() = inCategory(RESIDENTIAL_TO_RENT)
fun Listing.isPropertyResidentialCarPark() = inCategory(RESIDENTIAL_CAR_PARK)
fun Listing.isPropertyResidentialLifestyle() = inCategory(RESIDENTIAL_LIFESTYLE)
fun Listing.isPropertyResidentialSection() = inCategory(RESIDENTIAL_SECTION)
fun Listing.isPropertyRural() = inCategory(RURAL)
fun Listing.isPropertyNewHomes() = inCategory(NEW_HOMES)
fun Listing.isPropertyCommercial() = inCategory(COMMERCIAL)
fun Listing.isPropertyCommercialForSale() = inCategory(COMMERCIAL_FOR_SALE)
fun Listing.isPropertyCommercialForLease() = inCategory(COMMERCIAL_FOR_LEASE)
fun Listing.isPropertyRetirementVillages() = inCategory(RETIREMENT_VILLAGES)
fun Listing.isPropertyFlatmatesWanted() = inCategory(FLATMATES_WANTED)

/**
 * Any property listing: a category under property or flatmates wanted, or the property area of
 * business.
 */
fun Listing.isPropertyListing() =
    inCategory(PROPERTY) || isPropertyFlatmatesWanted() || areaOfBusiness == AreaOfBusiness.PROPERTY

/**
 * The residential-for-sale group: houses, sections, lifestyle blocks and new homes.
 */
fun Listing.isResi4SaleCategoryGroup() =
    isPropertyResidentialForSale() || isPropertyResidentialSection() || isPropertyResidentialLifestyle() || isPropertyNewHomes()

/**
 * Rentals, residential car parks and flatmates wanted are titled by their trimmed title.
 */
fun Listing.usePropertyTrimmedTitle() =
    category.equals(RESIDENTIAL_TO_RENT, ignoreCase = true) ||
        category.equals(RESIDENTIAL_CAR_PARK, ignoreCase = true) ||
        category.equals(FLATMATES_WANTED, ignoreCase = true)

/**
 * Rentals and flatmates wanted show when the property is available.
 */
fun Listing.showPropertyAvailable() = isPropertyResidentialToRent() || isPropertyFlatmatesWanted()

/**
 * Checked from the most specific kind; lifestyle listings are told apart by their property type
 * ("bare land", or a residential sale of a lifestyle property).
 */
fun Listing.getPropertyCategory(): PropertyCategory {
    // A missing property type becomes "", which contains neither word and so gives the plain
    // kinds.
    val type = propertyType.orEmpty()
    return when {
        isPropertyRetirementVillages() -> PropertyCategory.RETIREMENT
        isPropertyFlatmatesWanted() -> PropertyCategory.FLATMATES
        isPropertyResidentialToRent() -> PropertyCategory.RENT
        isPropertyNewHomes() -> PropertyCategory.NEW_HOMES
        isPropertyResidentialSection() -> PropertyCategory.SECTIONS
        // E.g. a type of "Bare land" gives LIFESTYLE_BARELAND, and any other lifestyle type gives
        // LIFESTYLE.
        isPropertyResidentialLifestyle() ->
            if (type.contains("bare", ignoreCase = true)) PropertyCategory.LIFESTYLE_BARELAND else PropertyCategory.LIFESTYLE
        // E.g. a residential sale typed "Lifestyle property" gives LIFESTYLE_ON_SRP, and one typed
        // "House" gives FOR_SALE.
        isPropertyResidentialForSale() ->
            if (type.contains("lifestyle", ignoreCase = true)) PropertyCategory.LIFESTYLE_ON_SRP else PropertyCategory.FOR_SALE
        isPropertyRural() -> PropertyCategory.RURAL
        isPropertyCommercialForSale() -> PropertyCategory.COMMERCIAL_SALE
        // Anything else falls to NOT_PROPERTY. That includes residential car parks, a commercial
        // code that is neither sale nor lease, and other codes under 0350- that isPropertyListing
        // still accepts.
        isPropertyCommercialForLease() -> PropertyCategory.COMMERCIAL_LEASE
        else -> PropertyCategory.NOT_PROPERTY
    }
}

/**
 * Null extras mean not premium.
 */
fun Listing.isPremium() = listingExtras?.contains("premium_listing") == true

/**
 * The listing was bought with the Platinum package.
 */
fun Listing.isPropertyPlatinum() =
    (premiumPackageCode ?: propertyListingInfo?.premiumPackageCode).equals("Platinum", ignoreCase = true)

/**
 * Platinum is tested first, so a Platinum listing whose extras also mark it premium counts as
 * Platinum.
 */
fun Listing.propertyTier(): PropertyListingTierType = when {
    isPropertyPlatinum() -> PropertyListingTierType.Platinum
    isPremium() -> PropertyListingTierType.Premium
    else -> PropertyListingTierType.Basic
}

/**
 * The agency's wide logo (else its logo) and branding colour; null when the listing has no agency
 * or nothing to show.
 */
fun Listing.getPropertyBranding(): PremiumBranding? {
    val agency = agency ?: return null
    // An empty wide logo falls back to the agency logo, which may itself be null or empty.
    val image = agency.branding?.largeWideLogo?.takeIf { it.isNotEmpty() } ?: agency.logo
    val background = agency.branding?.backgroundColor
    // Either part is enough, e.g. a background colour with no logo gives a branding with a null
    // image.
    return if (image.isNullOrEmpty() && background.isNullOrEmpty()) null else PremiumBranding(image, background)
}

/**
 * The same tier test that getPremiumBranding uses, so it can be true while getPropertyBranding
 * gives null.
 */
fun Listing.shouldShowPropertyBranding() = propertyTier() != PropertyListingTierType.Basic

/**
 * An exact, case-sensitive name match; with duplicate names the first wins, and null attributes
 * give null.
 */
fun Listing.attributeForName(name: String): ListingAttribute? = attributes?.firstOrNull { it.name == name }

fun Listing.attributeValueFromName(name: String): String? = attributeForName(name)?.value

/**
 * The "price" attribute as the lister wrote it, else the price display.
 */
fun Listing.getPriceFromAttribute(): String? = attributeValueFromName("price") ?: priceDisplay

/**
 * A positive field wins; otherwise the first number in the attribute, e.g. "3 bedrooms" gives 3,
 * else 0.
 */
val Listing.actualBedrooms: Int
    get() = if (bedrooms > 0) bedrooms else attributeValueFromName("bedrooms")?.firstNumber() ?: 0

/**
 * The same rule as actualBedrooms: a positive field, else the first number in the attribute, else
 * 0.
 */
val Listing.actualBathrooms: Int
    get() = if (bathrooms > 0) bathrooms else attributeValueFromName("bathrooms")?.firstNumber() ?: 0

/**
 * Takes the first run of digits only: "2.5" gives 2, and a run too long for an Int gives null,
 * which the callers turn into 0.
 */
private fun String.firstNumber() = Regex("""\d+""").find(this)?.value?.toIntOrNull()

/**
 * The street part of the address (before the first comma), from the "location" attribute when
 * there is no address; null when neither gives one.
 */
fun Listing.streetAddress(): String? =
    (address ?: attributeValueFromName("location"))
        ?.split(",")
        ?.firstOrNull()
        ?.trim()
        ?.takeIf { it.isNotEmpty() }

/**
 * The address for maps: the address, else the "location" attribute, else "".
 */
fun Listing.propertyLocation(): String = address ?: attributeValueFromName("location").orEmpty()

/**
 * Street address and suburb, e.g. "12 Queen St, Ponsonby"; null without a street address.
 */
fun Listing.propertyShortLocation(): String? =
    streetAddress()?.let { street -> listOfNotNull(street, suburb?.takeIf { it.isNotBlank() }).joinToString(", ") }

/**
 * Address, suburb and region, leaving out missing parts, e.g. "12 Queen St, Ponsonby, Auckland".
 */
fun Listing.getFullAddress(): String =
    listOfNotNull(address, suburb, region).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")

/**
 * The listing's path on the website (its canonical path), e.g. "a/property/.../listing/123", without a leading slash:
 * the callers put it after the environment's website URL, which ends with one.
 */
fun Listing.getUrlPath(): String = (canonicalPath?.takeIf { it.isNotBlank() } ?: "listing/$listingId").removePrefix("/")

/**
 * For an open home in the calendar: first the full address (the event's location), second the
 * street address (its title); null when the listing has no address.
 */
fun Listing.generateOpenHomeLocation(): Pair<String, String>? {
    val fullAddress = getFullAddress().takeIf { it.isNotEmpty() } ?: return null
    // Without a street part, the title repeats the full address, e.g. for a listing with only a
    // suburb and region and no location attribute.
    return fullAddress to (streetAddress() ?: fullAddress)
}

/**
 * Whom an email about the listing goes to: the first agent, else the agency, else the member,
 * else the seller; null when none has an email.
 */
fun Listing.generatePropertyEmailRecipient(): String? = listOfNotNull(
    agency?.agents?.firstOrNull()?.email,
    agency?.email,
    member?.email,
    seller?.email,
).firstOrNull()

/**
 * An enquiry may ask the agent for an appraisal when an agency lists a residential sale.
 */
fun Listing.allowAppraisalRequest(): Boolean = agency != null && isResi4SaleCategoryGroup()

/**
 * An embedded video counts first; otherwise a YouTube or Vimeo key in the embedded content does.
 */
fun Listing.getHasVideo(): Boolean {
    if (hasEmbeddedVideo()) return true
    // With no embedded content, only the check above can find a video.
    val content = embeddedContent ?: return false
    return !content.youTubeVideoKey.isNullOrEmpty() || !content.vimeoVideoKey.isNullOrEmpty()
}

/**
 * Flood and hazard maps need the exact address of a property.
 */
fun Listing.canShowFloodMaps(): Boolean =
    isPropertyListing() && geographicLocation?.accuracy == GeographicLocation.Accuracy.ADDRESS

/**
 * Estimates and sales events use the residential-for-sale group alone; school data also shows for
 * rentals.
 */
fun Listing.shouldShowPropertyHomesEstimates() = isResi4SaleCategoryGroup()

fun Listing.shouldShowPropertySalesEvents() = isResi4SaleCategoryGroup()

fun Listing.showSchoolsData() = isResi4SaleCategoryGroup() || isPropertyResidentialToRent()

/**
 * A contact with the lister from the listing's page, sent to the listing engagement log; the
 * agent's member id is sent only for agency listings.
 */
fun Listing.buildEngagementRequest(searchQueryId: String?): ListingEngagementLogRequest =
    ListingEngagementLogRequest(
        listOf(
            ListingEngagementEvent(
                listingId,
                "enquiry_phone",
                "mobile_app",
                ListingEngagementEventData(
                    if (agency != null) member?.memberId else null,
                    searchQueryId,
                ),
            ),
        ),
    )
