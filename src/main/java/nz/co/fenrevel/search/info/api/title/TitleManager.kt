/*
 * Contract for deriving an optional Title from a SearchResponse-typed search info.
 */
package nz.co.fenrevel.search.info.api.title

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

interface TitleManager {

    fun getTitle(searchInfo: SearchInfo<SearchResponse>): Title?

}
