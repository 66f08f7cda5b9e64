/*
 * Builds SearchData values for cross-feature searches from three sources: a saved favourite
 * search, a recent search item, or nothing at all for a fresh search. Each function is a stateless
 * conversion on the companion object, so callers need no instance.
 */
package nz.co.fenrevel.propertysearch.api

import nz.co.fenrevel.propertysearch.api.model.RecentSearchAttribute
import nz.co.fenrevel.propertysearch.api.model.SearchData
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.model.FavouriteSearch

/**
 * Maps [FavouriteSearch] and [RecentSearchItem] to [SearchData] which is consumed by cross feature searches.
 */
@Suppress("MemberVisibilityCanBePrivate", "UtilityClassWithPublicConstructor")
class SearchDataMapper {

    companion object {

        fun toSearchData(favouriteSearch: FavouriteSearch): SearchData {
            // A null search string becomes an empty string; favourite attributes are passed
            // through and recentSearchAttributes stays null.
            return SearchData(
                searchApi = favouriteSearch.searchApi,
                searchString = favouriteSearch.searchString ?: "",
                keywords = favouriteSearch.keywords,
                attributes = favouriteSearch.attributes,
            )
        }

        fun toSearchData(recentSearchItem: RecentSearchItem): SearchData {
            // Unlike the favourite mapping, attributes stays null and the refinements fill
            // recentSearchAttributes instead.
            return SearchData(
                searchApi = recentSearchItem.searchApi.toString(),
                searchString = recentSearchItem.searchString ?: "",
                keywords = recentSearchItem.keywords,
                recentSearchAttributes = recentSearchRefinementsToAttributes(recentSearchItem.refinements),
            )
        }

        fun toNewSearchData(): SearchData {
            // Every other field keeps its null default.
            return SearchData(
                newSearch = true,
            )
        }

        private fun recentSearchRefinementsToAttributes(refinements: List<RecentSearchItem.RecentSearchRefinement>): List<RecentSearchAttribute> {
            return refinements.map { RecentSearchAttribute(it.displayValue, it.displayName) }
        }

    }

}
