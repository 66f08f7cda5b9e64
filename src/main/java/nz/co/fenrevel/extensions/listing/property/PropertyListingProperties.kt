/*
 * Exposes Listing checks as read-only extension properties, each recomputed on every read by
 * calling the matching member function. In the open-homes check, && binds tighter than ||, so the
 * Dwelling test applies only to lifestyle listings; that test reads propertyType first and falls
 * back to the property_type attribute. In the inside-view check, a null or empty key counts as
 * absent, and a null embeddedContent gives false.
 */
package nz.co.fenrevel.extensions.listing.property

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Property forms of the listing checks, for callers that read them as properties.
 */
val Listing.isPropertyResidentialForSale: Boolean get() = isPropertyResidentialForSale()
val Listing.isPropertyResidentialToRent: Boolean get() = isPropertyResidentialToRent()
val Listing.isPropertyResidentialLifestyle: Boolean get() = isPropertyResidentialLifestyle()
val Listing.isPropertyRural: Boolean get() = isPropertyRural()
val Listing.isPropertyCommercial: Boolean get() = isPropertyCommercial()
val Listing.isPropertyCommercialForSale: Boolean get() = isPropertyCommercialForSale()
val Listing.isPropertyFlatmatesWanted: Boolean get() = isPropertyFlatmatesWanted()
val Listing.isPremium: Boolean get() = isPremium()
/**
 * Reads the member getter getHasVideo, so the property name drops its get prefix.
 */
val Listing.hasVideo: Boolean get() = getHasVideo()

/**
 * The listing has a 3D tour or embedded content the app can show inside it.
 */
val Listing.hasInsideView: Boolean
    get() = has3DTour() || embeddedContent?.let { content ->
        sequenceOf(
            content.diakritPanoramaKey,
            content.matterportKey,
            content.iStagingKey,
            content.virtualToursCreatorKey,
            content.approved3DTourUrl,
        ).any { !it.isNullOrEmpty() }
    } == true

/**
 * Open homes are shown for houses for sale, new homes and lifestyle dwellings.
 */
val Listing.hasOpenHomesSupport: Boolean
    get() = isPropertyResidentialForSale() || isPropertyNewHomes() ||
        isPropertyResidentialLifestyle() && (propertyType ?: attributeValueFromName("property_type")) == "Dwelling"
