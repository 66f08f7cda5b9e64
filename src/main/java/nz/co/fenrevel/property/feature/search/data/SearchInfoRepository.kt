package nz.co.fenrevel.property.feature.search.data

import io.reactivex.Observable
import nz.co.fenrevel.property.feature.search.model.SearchInfo

/**
 * Repository for accessing and updating the current search information.
 */
interface SearchInfoRepository {
    /**
     * Observes the current search information.
     */
    fun observeSearchInfo(): Observable<SearchInfo>

    /**
     * Updates the current search information.
     */
    fun updateSearchInfo(newSearchInfo: SearchInfo)
}
