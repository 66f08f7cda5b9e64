/*
 * Immutable data classes for one recent search row and for the seller, breadcrumb and refinement
 * values nested in it, so changes go through copy. categoryId is worked out again on each read
 * from getCategory: a category of "12" gives 12, and one that isn't a whole number, such as "abc",
 * gives 0 just like a missing one.
 */
package nz.co.fenrevel.recentsearch.api.model

import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * One of the member's recent searches, as the recent search API gives it, with what a run of the
 * search adds: the saved-search frequencies and the picture of its first listing.
 */
data class RecentSearchItem(
    val areaOfBusiness: Int,
    val keywords: String?,
    val canonicalPath: String?,
    val categoryName: String?,
    val title: String?,
    val id: String,
    val seller: RecentSearchSellerInfo?,
    val searchApi: Int,
    val favouriteId: String?,
    val favouriteFrequency: EmailFrequency,
    val favouritePushFrequency: PushFrequency,
    val searchString: String?,
    val refinements: List<RecentSearchRefinement>,
    val breadcrumbs: List<RecentSearchBreadcrumb>,
    val imageUrl: String?,
) {
    /**
     * The category id of the search string, 0 when it names none.
     */
    val categoryId: Int
        get() = getCategory()?.toIntOrNull() ?: 0

    /**
     * Every field is nullable, so each may be absent on its own and readers have to handle that
     * field by field.
     */
    data class RecentSearchSellerInfo(
        val memberId: Int?,
        val isTopSeller: Boolean?,
        val uniqueNegative: Int?,
        val dateJoined: String?,
        val isAuthenticated: Boolean?,
        val uniquePositive: Int?,
        val feedbackCount: Int?,
        val isAddressVerified: Boolean?,
        val isDealer: Boolean?,
        val isInTrade: Boolean?,
        val nickname: String?,
        val dateAddressVerified: String?,
    )

    data class RecentSearchBreadcrumb(
        val canonicalPathFragment: String?,
        val displayName: String?,
        val canonicalPath: String?,
        val value: String?,
        val name: String?,
    )

    /**
     * Display text only: a name and value pair, with no id to refine by.
     */
    data class RecentSearchRefinement(
        val displayValue: String?,
        val displayName: String?,
    )
}
