/*
 * Picks the buttons of a rental's sticky bar. The object sets the starting pair from the listing's
 * application link, and mapWithBookings reorders them once a booking count is known.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData.ButtonType
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The rental's sticky bar before its viewing times are known: apply (with an enquiry beside it)
 * when the listing takes applications, else an enquiry.
 */
object RentalStickyBarDataMapper {

    /**
     * A null, empty or whitespace-only link counts as no application link.
     */
    fun mapInitialRentalStickyBarUiData(listing: Listing): RentalStickyBarUiData =
        if (listing.rentiApplicationUrl.isNullOrBlank()) {
            RentalStickyBarUiData(primaryType = ButtonType.ENQUIRE, secondaryType = null)
        } else {
            RentalStickyBarUiData(primaryType = ButtonType.APPLY, secondaryType = ButtonType.ENQUIRE)
        }
}

/**
 * With viewing times to book, booking leads and the bar's first button moves beside it.
 */
fun RentalStickyBarUiData.mapWithBookings(bookingCount: Int?): RentalStickyBarUiData =
    if (bookingCount != null && bookingCount > 0 && primaryType != ButtonType.BOOK) {
        // The old primary becomes the secondary and the old secondary is dropped; for example,
        // APPLY with ENQUIRE becomes BOOK with APPLY.
        RentalStickyBarUiData(primaryType = ButtonType.BOOK, secondaryType = primaryType)
    } else {
        // A null or zero count, or a bar already led by BOOK, returns the same instance unchanged.
        this
    }
