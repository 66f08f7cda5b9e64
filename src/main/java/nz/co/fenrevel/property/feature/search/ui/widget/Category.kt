/*
 * Lists the property search categories, each pairing a string resource for its label with a
 * drawable resource for its icon, shown together on one carousel tile.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nz.co.fenrevel.property.search.R

/**
 * Declaration order is the tab order: the carousel builds one tile per entry in order and passes
 * the selected entry's ordinal as the selected tab index, so reordering entries moves tiles and
 * selection together.
 */
enum class Category(
    @param:StringRes val displayName: Int,
    @param:DrawableRes val icon: Int,
) {
    RESIDENTIAL_FOR_SALE(
        displayName = R.string.property_for_sale_category_label,
        icon = R.drawable.ic_icon_residential_for_sale,
    ),
    RESIDENTIAL_FOR_RENT(
        displayName = R.string.property_to_rent_category_label,
        icon = R.drawable.ic_icon_residential_for_rent,
    ),
    FLATMATES_WANTED(
        displayName = R.string.property_flatmates_wanted_category_label,
        icon = R.drawable.ic_icon_flatmates,
    ),
    COMMERCIAL_FOR_SALE(
        displayName = R.string.property_commercial_for_sale_category_label,
        icon = R.drawable.ic_icon_commercial_for_sale,
    ),
    COMMERCIAL_FOR_LEASE(
        displayName = R.string.property_commercial_for_lease_category_label,
        icon = R.drawable.ic_icon_commercial_for_lease,
    ),
    RURAL_FOR_SALE(
        displayName = R.string.property_rural_category_label,
        icon = R.drawable.ic_icon_rural_for_sale,
    ),
    RETIREMENT_VILLAGES(
        displayName = R.string.property_retirement_village_category_label,
        icon = R.drawable.ic_icon_retirement,
    ),
}
