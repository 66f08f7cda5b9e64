/*
 * Receives search pages for the results adapter. Successful responses go to the results listener
 * and then to the adapter, while failures show an error snackbar. Completion and errors clear the
 * adapter's current disposable.
 */
package nz.co.fenrevel.feature.search.ui

import io.reactivex.observers.DisposableObserver

import nz.co.fenrevel.common.alertables.showAsSnackbar

class SearchResultsAdapterSearchObserver(
    private val adapter: BaseSearchContainerFragment.SearchResultsAdapter
) : DisposableObserver<BaseSearchContainerFragment.SearchData>() {

    override fun onComplete() {
        adapter.currentDisposable = null
    }

    override fun onError(e: Throwable) {
        val fragment = adapter.fragment
        fragment.onSearchResponseError()
        fragment.adapter.showGenericErrorState()
        // requireActivity throws when the fragment is detached, so the snackbar is shown only
        // while an activity is attached.
        if (fragment.activity != null) {
            fragment.errorMapper.fromThrowable(e).showAsSnackbar(fragment.requireActivity(), fragment.snackbarAnchor)
        }

        adapter.currentSearch = null
        adapter.currentSearchInfo = null
        adapter.currentDisposable = null
    }

    override fun onNext(data: BaseSearchContainerFragment.SearchData) {
        // An unsuccessful response only reports the error and returns early. Unlike onError, it
        // leaves currentSearch, currentSearchInfo and currentDisposable as they are.
        if (!data.response.isSuccessful) {
            val fragment = adapter.fragment
            val response = data.response
            fragment.onSearchResponseError()
            if (fragment.activity != null) {
                fragment.errorMapper.fromResponse(response).showAsSnackbar(fragment.requireActivity(), fragment.snackbarAnchor)
            }

            return
        }

        adapter.resultsListener.onSearchPageResults(data.response.body())
        adapter.onSearchData(data)
    }
}
