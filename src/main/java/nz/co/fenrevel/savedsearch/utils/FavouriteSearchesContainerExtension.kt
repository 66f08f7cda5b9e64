/*
 * Adapts favourite categories so they can be shown alongside favourite searches. The container
 * keeps its paging fields, and each category becomes a FavouriteSearch.
 */
package nz.co.fenrevel.savedsearch.utils

import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

/**
 * The member's favourite categories as saved searches of those categories, so that they list with
 * the saved searches.
 */
fun FavouriteCategoriesContainer.toFavouriteSearchesContainer() = FavouriteSearchesContainer(
    totalCount, page, pageSize,
    favouriteCategories?.map {
        // Missing favourite and category ids become empty strings, and the other fields pass
        // through as they are; a null category list stays null rather than becoming empty.
        FavouriteSearch(
            favouriteId = it.favouriteId.orEmpty(),
            searchString = it.searchString,
            searchApi = it.searchApi,
            category = it.category,
            categoryId = it.categoryId.orEmpty(),
            categoryName = it.categoryName,
            categoryPath = it.categoryPath,
            option = it.option,
            emailOptions = it.emailOptions,
            favouritePushFrequency = it.favouritePushFrequency,
            attributes = it.attributes
        )
    }
)

/** Both lists in order; null when neither is there. */
fun List<FavouriteSearch>?.combineWith(other: List<FavouriteSearch>?): List<FavouriteSearch>? =
    if (this == null && other == null) null else orEmpty() + other.orEmpty()
