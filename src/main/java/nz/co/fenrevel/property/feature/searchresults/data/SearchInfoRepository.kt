/*
 * Contract for pushing a new SearchInfo and observing the stream of SearchInfo values.
 */
package nz.co.fenrevel.property.feature.searchresults.data

import io.reactivex.Observable
import nz.co.fenrevel.property.feature.search.model.SearchInfo

interface SearchInfoRepository {
  fun updateSearchInfo(newSearchInfo: SearchInfo)
  fun observeSearchInfo(): Observable<SearchInfo>
}
