/*
 * Runs a sold-property search on an injected dispatcher and converts the API response into a
 * SearchPageResult. The data source makes the network call, and a wrapper utility turns the
 * response into a result. The mapper then shapes the property cards and suburb info.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapper
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

class SoldSearchRepositoryImpl constructor(private val dataSource: SoldSearchDataSource,
                                           private val soldPropertiesUiDataMapper: SoldPropertiesUiDataMapper,
                                           private val dispatcher: CoroutineDispatcher) : SoldSearchRepository {

    override suspend fun getSearchResults(soldSearchRequest: SoldSearchRequest): SearchPageResult? {
        // Both the network call and the mapping run on the injected dispatcher, and the caller
        // resumes on its own context afterwards.
        return withContext(dispatcher) {
            val result = getAPIResult {
                dataSource.search(soldSearchRequest)
            }
            // Whatever parse returns becomes this method's nullable result.
            result.parse {
                // resultCount takes the response's hits value directly rather than counting the
                // mapped cards, and the polylines pass through unchanged.
                SearchPageResult(soldPropertiesUiDataMapper.mapSearchResults(it),
                        it.hits, it.polylines,
                        soldPropertiesUiDataMapper.mapSuburbInfo(it))
            }

        }
    }
}
