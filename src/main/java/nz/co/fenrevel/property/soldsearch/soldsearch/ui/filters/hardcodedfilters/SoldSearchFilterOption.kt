/*
 * Pairs a string resource ID for display with the filter value it selects.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import androidx.annotation.StringRes

data class SoldSearchFilterOption<out T>(
    @StringRes val displayName: Int,
    val value: T
)
