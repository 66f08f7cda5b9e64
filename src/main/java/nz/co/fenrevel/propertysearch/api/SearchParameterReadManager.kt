package nz.co.fenrevel.propertysearch.api

import io.reactivex.Observable
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder

/**
 * [SearchParameterReadManager] is responsible for providing [SearchParameter]s for every possible [SearchType].
 */
interface SearchParameterReadManager {

    /**
     * Reads default [SortOrder] for given [searchType]
     * @param searchType Type used for search such as Residential Rent, Residential Sale etc.
     */
    fun readDefaultSortOrder(searchType: SearchType): Observable<SortOrder>

    /**
     * Reads search request parameter list for given [searchType]
     * @param searchType Type used for search such as Residential Rent, Residential Sale etc.
     */
    fun readSearchParameters(searchType: SearchType): Observable<List<SearchParameter>>

}
