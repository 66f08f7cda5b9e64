/*
 * Declares the sold-property search operations as suspending calls, so they must be invoked from a
 * coroutine. Two calls search, by polylines or by address, taking filters and a page number. One
 * returns address suggestions for typed text, and one loads by an address array.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion

@Instrumented
interface SoldSearchUseCase {

    /**
     * mergeWith defaults to null, so callers may omit it. Every result type here is nullable, so
     * callers must handle a null return.
     */
    suspend fun searchByPolyline(
        polyLines: List<String>,
        filters: List<SoldSearchFilter<*>>,
        page: Int,
        mergeWith: MapData? = null
    ): MapData?

    suspend fun getSearchResultsByAddress(searchText: String): List<AddressSuggestion>?

    suspend fun loadByAddress(address: Array<String>): LoadByAddressResult?

    suspend fun searchByAddress(
        address: String,
        filters: List<SoldSearchFilter<*>>,
        page: Int,
        mergeWith: MapData? = null
    ): MapData?
}
