/*
 * Listing helpers for property enquiries. They build a prefilled SMS text, choose an enquiry
 * comment key from the listing's property category, and pick the enquiry mode. The mode depends on
 * Renti viewing support, the isRentiEnabled input, the general-enquiry flag and any chosen booking
 * time.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.content.Context
import nz.co.fenrevel.enquiryform.api.EnquiryMode
import nz.co.fenrevel.extensions.listing.property.attributeValueFromName
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForLease
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.isPropertyNewHomes
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialCarPark
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialSection
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.isPropertyRural
import nz.co.fenrevel.extensions.listing.property.streetAddress
import nz.co.fenrevel.property.renti.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.wrapper.model.Listing

internal fun Listing.propertyMessageTemplate(context: Context, userName: String?): String {
    // The agency reference is wrapped in parentheses, so AB12 becomes (AB12). A missing or empty
    // attribute yields an empty string, so the format argument is never null.
    val agencyReference =
        attributeValueFromName("agency_reference_#")
            ?.let {
                if (it.isNotEmpty()) {
                    "($it)"
                } else {
                    ""
                }
            }
            .orEmpty()

    // Falls back to the listing's trimmed title when no street address is available.
    val shortAddress = streetAddress() ?: trimmedTitle
    // The literal string "null" is treated like a missing name, so a stringified null never
    // appears in the message.
    return if (userName == null || userName == "null") {
        val message = context.getString(R.string.sms_template_property_not_logged_in)
        // The logged-out template takes three arguments; the other branch adds the user name as
        // the first argument.
        String.format(message, shortAddress, listingId, agencyReference)
    } else {
        val message = context.getString(R.string.sms_template_property)
        String.format(message, userName, shortAddress, listingId, agencyReference)
    }
}

/**
 * Matches by category path prefix, so every subcategory under it also counts.
 */
internal fun Listing.isPropertyCommercialCarParks() = category.startsWith("0350-0100-8946-")

/**
 * The first matching branch wins, so a listing that passes several category checks gets the
 * earlier key.
 */
internal fun Listing.propertyEnquiryCommentKey() =
    when {
        isPropertyResidentialLifestyle() ||
            isPropertyResidentialSection() ||
            isPropertyResidentialForSale() ||
            isPropertyNewHomes() -> "3399"
        isPropertyResidentialToRent() || isPropertyResidentialCarPark() -> "4233"
        isPropertyCommercialForSale() -> "5746"
        isPropertyCommercialForLease() || isPropertyCommercialCarParks() -> "5747"
        isPropertyRural() -> "5745"
        isPropertyFlatmatesWanted() -> "2975"
        else -> "0350-5748-3399-"
    }

internal fun Listing.enquiryMode(
    isGeneralEnquiry: Boolean = false,
    isRentiEnabled: Boolean,
    rentiBookingTime: RentiBookingTime? = null
): EnquiryMode {
    // Renti applies only when the listing supports Renti viewings, the caller enables it, and the
    // enquiry is not a general one.
    val isRenti = isRentiViewingSupported && isRentiEnabled && !isGeneralEnquiry
    return when {
        // A booking time turns a Renti enquiry into a booking. For example, isRenti true with a
        // null time gives RENTI_ENQUIRE.
        isRenti && rentiBookingTime != null -> EnquiryMode.RENTI_BOOK
        isRenti -> EnquiryMode.RENTI_ENQUIRE
        else -> EnquiryMode.GENERAL_ENQUIRE
    }
}
