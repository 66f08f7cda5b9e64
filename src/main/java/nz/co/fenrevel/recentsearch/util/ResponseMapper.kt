/*
 * Maps a network recent-search DTO to the API model, copying the seller, breadcrumbs and
 * refinements into nested model types. A DTO without an id yields null rather than an item.
 */
package nz.co.fenrevel.recentsearch.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.network.model.RecentSearchDTOItem
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
fun RecentSearchDTOItem.toRecentSearchItem(): RecentSearchItem? {
    // All mapping happens inside let, so a null id skips it and the function returns null.
    return this.id?.let { recentSearchId ->
        val seller = this.seller
        // The seller is mapped only when present, otherwise it stays null; each field is passed
        // through unchanged.
        val recentSearchSellerMember = seller?.let {
            RecentSearchItem.RecentSearchSellerInfo(
                it.memberId,
                it.isTopSeller,
                it.uniqueNegative,
                it.dateJoined,
                it.isAuthenticated,
                it.uniquePositive,
                it.feedbackCount,
                it.isAddressVerified,
                it.isDealer,
                it.isInTrade,
                it.nickname,
                it.dateAddressVerified
            )
        }
        val breadcrumbs = this.breadcrumbs
        val breadcrumbsList = breadcrumbs?.map {
            RecentSearchItem.RecentSearchBreadcrumb(
                it.canonicalPathFragment,
                it.displayName,
                it.canonicalPath,
                it.value,
                it.name
            )
        }
        val refinements = this.refinements
        val refinementList = refinements?.map {
            RecentSearchItem.RecentSearchRefinement(
                it.displayValue,
                it.displayName
            )
        }
        // A missing areaOfBusiness or searchApi becomes 0 and missing lists become empty.
        // favouriteId is converted to a string. Both frequencies are always NONE and the final
        // positional argument is always null, whatever the DTO holds.
        RecentSearchItem(
            areaOfBusiness = this.areaOfBusiness ?: 0,
            keywords = this.keywords,
            canonicalPath = this.canonicalPath,
            categoryName = this.categoryName,
            title = this.title,
            id = this.id,
            seller = recentSearchSellerMember,
            searchApi = this.searchApi ?: 0,
            favouriteId = this.favouriteId?.toString(),
            EmailFrequency.NONE,
            PushFrequency.NONE,
            searchString = this.searchString,
            refinements = refinementList ?: emptyList(),
            breadcrumbs = breadcrumbsList ?: emptyList(),
            null
        )
    }
}
