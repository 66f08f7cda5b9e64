/*
 * Maps a listing's sale type, taken from either the sold-property model or the title section's
 * listing type, onto the shared carousel tag type, and draws that tag. Both mappings are
 * one-to-one, except that null and the capital-value case give no tag.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.ListingType
import nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTagType

/**
 * The card tag of a sale type: a recent sale shows its sold date, a property off the market its
 * estimate.
 */
fun PropertySaleType?.toPropertySaleTypeTagType(): PropertySaleTypeTagType? = when (this) {
    // The when covers every enum value plus null, so a new sale type will not compile until it is
    // mapped here.
    PropertySaleType.RECENT_SALE -> PropertySaleTypeTagType.SOLD_ON
    PropertySaleType.OFF_MARKET -> PropertySaleTypeTagType.ESTIMATE
    PropertySaleType.FOR_SALE -> PropertySaleTypeTagType.FOR_SALE
    PropertySaleType.FOR_RENT -> PropertySaleTypeTagType.FOR_RENT
    null -> null
}

/**
 * The sale-type tag over the listing's photos; a property known only by its capital value has none.
 */
@Composable
fun PropertySaleTypeTag(modifier: Modifier = Modifier, date: String?, type: ListingType) {
    val tagType = when (type) {
        ListingType.SOLD_ON -> PropertySaleTypeTagType.SOLD_ON
        ListingType.ESTIMATE -> PropertySaleTypeTagType.ESTIMATE
        ListingType.FOR_SALE -> PropertySaleTypeTagType.FOR_SALE
        ListingType.FOR_RENT -> PropertySaleTypeTagType.FOR_RENT
        // Returns from the composable before anything is emitted, so nothing is drawn and the
        // modifier goes unused.
        ListingType.CAPITAL_VALUE -> return
    }
    // Fully qualified because this function has the same name as the carousel's composable; an
    // unqualified call would recurse into itself.
    nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTag(modifier = modifier, dateSoldOn = date, tagType = tagType)
}
