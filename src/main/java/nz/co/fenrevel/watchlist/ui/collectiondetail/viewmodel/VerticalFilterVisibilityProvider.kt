/*
 * Decides whether the category filter appears for given options and which vertical a request
 * resolves to.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.data.domain.RefineVertical

interface VerticalFilterVisibilityProvider {
    fun shouldShowVerticalFilter(verticalOptions: List<RefineVertical>): Boolean

    fun getVerticalFilter(requestedVertical: Vertical): Vertical
}
