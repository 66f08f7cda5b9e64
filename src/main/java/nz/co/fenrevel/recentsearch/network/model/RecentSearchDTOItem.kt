package nz.co.fenrevel.recentsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * RecentSearchDTOItem represents a recent search item object from the recent search api.
 */
@Serializable
data class RecentSearchDTOItem(

	@SerialName("AreaOfBusiness")
    val areaOfBusiness: Int? = null,

	@SerialName("Keywords")
    val keywords: String? = null,

	@SerialName("CanonicalPath")
    val canonicalPath: String? = null,

	@SerialName("Breadcrumbs")
    val breadcrumbs: List<BreadcrumbsItem>? = null,

	@SerialName("CategoryName")
    val categoryName: String? = null,

	@SerialName("Refinements")
    val refinements: List<RefinementsItem>? = null,

	@SerialName("Title")
    val title: String? = null,

	@SerialName("Id")
    val id: String? = null,

	@SerialName("Seller")
    val seller: Seller? = null,

	@SerialName("SearchApi")
    val searchApi: Int? = null,

	@SerialName("FavouriteId")
    val favouriteId: Int? = null,

	@SerialName("SearchString")
    val searchString: String? = null
)
