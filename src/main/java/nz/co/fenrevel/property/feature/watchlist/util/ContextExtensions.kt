/*
 * Context helpers that turn a listing category string into a localized label and load a vector
 * drawable using the context's theme.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.IOException
import nz.co.fenrevel.property.feature.watchlist.listing.model.*
import nz.co.fenrevel.property.watchlist.R

/**
 * Branches are tested in order and the first true one wins, so a category matching both
 * isResidentialLifestyleForSale and isForSale gets the lifestyle label. A null or unmatched
 * category falls back to category_unknown.
 */
fun Context.displayStringForCategory(category: String?): String {
    val stringId = when {
        category == null -> R.string.category_unknown
        category.isResidentialLifestyleForSale -> R.string.category_lifestyle
        category.isForSale -> R.string.category_residential_for_sale
        category.isResidentialToRent ||
                category.isResidentialCarPark -> R.string.category_residential_to_rent
        category.isRural -> R.string.category_rural_for_sale
        category.isCommercialForSale -> R.string.category_commercial_for_sale
        category.isCommercialForLease ||
                category.isCommercialCarPark -> R.string.category_commercial_for_lease
        category.isFlatmatesWanted -> R.string.category_flatmates_wanted
        category.isRetirementVillage -> R.string.category_retirement_village
        else -> R.string.category_unknown
    }
    return getString(stringId)
}

/**
 * Throws IOException instead of returning null when VectorDrawableCompat cannot build a drawable
 * from the resource.
 */
@Throws(IOException::class)
fun Context.createVector(@DrawableRes id: Int): VectorDrawableCompat {
    return VectorDrawableCompat.create(resources, id, theme) ?: throw IOException("XML Parse exception. " +
            "Please make sure that you are passing a correct Vector XML")
}
