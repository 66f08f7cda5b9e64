/*
 * Keeps the current search info in a behavior subject and, for each value, reads the search
 * parameters for its search type and rebuilds the info from them. updateSearchInfo pushes a new
 * value that every subscriber then receives.
 */
package nz.co.fenrevel.property.feature.search.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale

class AppSearchInfoRepository(
    searchInfo: SearchInfo?,
    private val searchParameterReadManager: PropertySearchParameterReadManager
) : SearchInfoRepository {
    /**
     * Falls back to empty parameters with a residential sale search when no info is given, so
     * subscribers always get a first value.
     */
    private val subject: Subject<SearchInfo> =
        searchInfo?.let { BehaviorSubject.createDefault<SearchInfo>(searchInfo) }
            ?: BehaviorSubject.createDefault<SearchInfo>(
                SearchInfo(emptyList(), SearchValues(SearchTypeResidentialSale()))
            )

    /**
     * The stored parameter list is replaced by the freshly read one; flatMap keeps earlier reads
     * subscribed after an update.
     */
    override fun observeSearchInfo(): Observable<SearchInfo> =
        subject.flatMap { info: SearchInfo ->
            searchParameterReadManager.readSearchParameters(
                info.searchValues.searchType
            ).map { SearchInfo(it, info.searchValues, info.useCurrentLocation) }
        }

    override fun updateSearchInfo(newSearchInfo: SearchInfo) {
        subject.onNext(newSearchInfo)
    }
}
