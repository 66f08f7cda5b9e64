/*
 * Wraps one layout type value; as a data class, two instances are equal exactly when their layout
 * types match.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

internal data class SoldListingDetailsCompositionLocal(
    val layoutType: LayoutType
)
