/*
 * Exposes the saved recent searches as an observable list of SearchInfo. Each stored entry is
 * paired with the search parameters read for its search type. Entries are removed by their stored
 * values.
 */
package nz.co.fenrevel.property.feature.home.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo

class RecentSearchesRepository(
    private val preferences: SearchPreferences,
    private val searchParameterReadManager: PropertySearchParameterReadManager
) {
    fun recentSearches(): Observable<List<SearchInfo>> {
        return preferences.recentSearchesObservable()
            .subscribeOn(Schedulers.io())
            .map { searches ->
                searches.map { SearchInfo(  searchParameterReadManager.readSearchParameters(it.searchType).blockingFirst(), it ) }
            }
    }

    fun removeRecentSearch(searchInfo: SearchInfo) {
        preferences.removeRecentSearchValue(searchInfo.searchValues)
    }
}
