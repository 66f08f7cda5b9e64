/*
 * Kinds of price label that a listing's title section can show.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

public enum class ListingType {
    SOLD_ON,
    ESTIMATE,
    CAPITAL_VALUE,
    FOR_SALE,
    FOR_RENT,
}
