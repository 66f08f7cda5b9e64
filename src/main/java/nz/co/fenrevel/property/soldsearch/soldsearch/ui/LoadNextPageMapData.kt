/*
 * Fetches the next page of map results for the active address or polyline search and merges it
 * into the map data already in the state. The advanced request state goes back through the Ref
 * holder, and the merged data is the return value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.util.Log
import kotlin.jvm.internal.Ref
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapData

internal suspend fun SoldSearchViewModel.loadNextPageMapData(
    state: SoldSearchState,
    newRequestState: Ref.ObjectRef<RequestState?>,
    newPage: Int,
): MapData? = when (val currentRequestState = state.requestState) {
    is RequestState.AddressSearch -> {
        // The stored page is always currentPage + 1, whatever newPage is, so a current page of 2
        // is recorded as 3.
        newRequestState.element = currentRequestState.copy(
            currentPage = currentRequestState.currentPage + 1,
        )
        soldSearchUseCase.searchByAddress(
            address = currentRequestState.address,
            filters = state.filters,
            page = newPage,
            mergeWith = state.mapData(),
        )
    }

    is RequestState.PolylineSearch -> {
        newRequestState.element = currentRequestState.copy(
            currentPage = currentRequestState.currentPage + 1,
        )
        soldSearchUseCase.searchByPolyline(
            polyLines = listOf(currentRequestState.polyline),
            filters = state.filters,
            page = newPage,
            mergeWith = state.mapData(),
        )
    }

    // With no active search there is nothing to page, so the error is logged at ERROR level and
    // then thrown to the caller.
    null -> {
        val exception =
            IllegalStateException("loadNextPage called while missing current request state")
        logger.logException(Log.ERROR, "SoldSearchViewModel", exception)
        throw exception
    }
}
