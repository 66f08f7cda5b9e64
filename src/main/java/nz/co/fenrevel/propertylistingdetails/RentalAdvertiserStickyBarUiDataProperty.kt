/*
 * Property reference object named for a rental sticky bar, bound to PropertyListingState's
 * rentalStickySectionUIData getter, which returns RentalStickyBarUiData.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object RentalAdvertiserStickyBarUiDataProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "rentalStickySectionUIData",
    "getRentalStickySectionUIData()Lnz/co/fenrevel/property/listingdetails/stickycontact/data/RentalStickyBarUiData;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, throwing for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).rentalStickySectionUIData
}
