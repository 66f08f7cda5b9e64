package nz.co.fenrevel.property.feature.watchlist.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.IOException
import nz.co.fenrevel.property.feature.watchlist.listing.model.ListingUtil
import nz.co.fenrevel.property.watchlist.R

/**
 * Order matters: the lifestyle check runs before isForSale, so lifestyle-for-sale categories get
 * their own label. A null or unmatched category gives the unknown label.
 */
fun Context.displayStringForCategory(category: String?): String {
    val stringId = when {
        category == null -> R.string.category_unknown
        ListingUtil.isResidentialLifestyleForSale(category) -> R.string.category_lifestyle
        ListingUtil.isForSale(category) -> R.string.category_residential_for_sale
        ListingUtil.isResidentialToRent(category) ||
                ListingUtil.isResidentialCarPark(category) -> R.string.category_residential_to_rent
        ListingUtil.isRural(category) -> R.string.category_rural_for_sale
        ListingUtil.isCommercialForSale(category) -> R.string.category_commercial_for_sale
        ListingUtil.isCommercialForLease(category) ||
                ListingUtil.isCommercialCarPark(category) -> R.string.category_commercial_for_lease
        ListingUtil.isFlatmatesWanted(category) -> R.string.category_flatmates_wanted
        ListingUtil.isRetirementVillage(category) -> R.string.category_retirement_village
        else -> R.string.category_unknown
    }
    return getString(stringId)
}

/**
 * Wraps a null result from VectorDrawableCompat.create in a checked IOException, so callers must
 * handle the parse failure.
 */
@Throws(IOException::class)
fun Context.createVector(@DrawableRes id: Int): VectorDrawableCompat {
    return VectorDrawableCompat.create(resources, id, theme) ?: throw IOException("XML Parse exception. " +
            "Please make sure that you are passing a correct Vector XML")
}
