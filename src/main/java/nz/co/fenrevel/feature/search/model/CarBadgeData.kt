/*
 * Bundles the string and drawable resource IDs one car badge needs: label, icon and accessibility
 * text.
 */
package nz.co.fenrevel.feature.search.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CarBadgeData(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    @StringRes val contentDescription: Int,
)
