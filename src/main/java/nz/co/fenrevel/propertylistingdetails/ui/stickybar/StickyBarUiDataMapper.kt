/*
 * Decides the contact bar of a non-rental listing from its agency and contact details, in that
 * order.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.hasPhoneNumber

/**
 * The sticky contact bar of a listing that is not a rental: an agency's listing calls its agents;
 * a private listing calls its advertiser, when the advertiser left a number.
 */
object StickyBarUiDataMapper {

    fun mapAdvertiserStickyUiData(listing: Listing): StickyBarUiData? = when {
        // An agency wins even when the contact details hold a phone number, and agentIndex stays
        // null.
        listing.agency != null -> StickyBarUiData(type = AdvertiserStickyType.AGENT)
        // When neither holds, the result is null.
        listing.contactDetails?.hasPhoneNumber() == true -> StickyBarUiData(type = AdvertiserStickyType.PRIVATE)
        else -> null
    }
}
