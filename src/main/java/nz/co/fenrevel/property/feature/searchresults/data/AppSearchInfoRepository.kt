/*
 * Holds the current search in a BehaviorSubject and republishes each value with parameters read
 * for its search type. When the constructor gets null it seeds a residential-sale search with no
 * parameters, so observers always get a value at once. updateSearchInfo pushes values in and
 * observeSearchInfo reads them out.
 */
package nz.co.fenrevel.property.feature.searchresults.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues

class AppSearchInfoRepository(
  searchInfo: SearchInfo?,
  private val searchParameterReadManager: SearchParameterReadManager
) : SearchInfoRepository {

  private val subject: Subject<SearchInfo> = searchInfo?.let {
    BehaviorSubject.createDefault(searchInfo)
  } ?: BehaviorSubject.createDefault(
    SearchInfo(
      searchValues = SearchValues(searchType = SearchTypeResidentialSale()),
      includedParameters = emptyList()
    )
  )

  override fun observeSearchInfo(): Observable<SearchInfo> {
    return subject
      .flatMap { searchInfo ->
        searchParameterReadManager
          .readSearchParameters(searchInfo.searchValues.searchType)
          .map {
            // Only searchValues and useCurrentLocation are copied, and includedParameters always
            // come from the read manager rather than from the pushed value.
            SearchInfo(
              includedParameters = it,
              searchValues = searchInfo.searchValues,
              useCurrentLocation = searchInfo.useCurrentLocation
            )
          }
      }
  }

  override fun updateSearchInfo(newSearchInfo: SearchInfo) {
    subject.onNext(newSearchInfo)
  }
}
