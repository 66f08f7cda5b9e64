/*
 * Open-home and sale-state flags hold only for day counts in 0..8, and sale state also needs a
 * sales type.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

internal fun CardDetailsUiData.hasOpenHome(): Boolean =
    openHomeDays != null && openHomeDays in (0..8)

internal fun CardDetailsUiData.hasSaleState(): Boolean =
    (salesTypeDays != null) && (salesTypeDays in (0..8)) && (salesType != null)
