/*
 * Remembers the last refine result count for each results page and publishes state changes as
 * ViewState values through LiveData. onPageChanged switches page and replays that page's stored
 * count, or ReadyOnLaunch if it has none. A refine moves the state from Loading to ReadyWithData
 * or Error. postValue is used throughout, so these methods can be called from any thread.
 */
package nz.co.fenrevel.property.feature.searchresults.arch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the latest results count per page and exposes the resulting [ViewState].
 */
class SearchViewModel : ViewModel() {
    /**
     * -1 means no page has been chosen yet; until onPageChanged runs, onRefineDone neither stores
     * nor posts anything.
     */
    private var currentPage = -1
    private var currentResultsCount = HashMap<Int, Int>()
    private val disposables = CompositeDisposable()

    sealed class ViewState {
        /**
         * Startup state, also used when the current page has no stored results count yet.
         */
        object ReadyOnLaunch : ViewState()
        object Loading : ViewState()
        data class ReadyWithData(val resultsCount: Int) : ViewState()
        object Error : ViewState()
    }

    val viewState = MutableLiveData<ViewState>()

    init {
        viewState.postValue(ViewState.ReadyOnLaunch)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onPageChanged(pageIndex: Int) {
        currentPage = pageIndex
        currentResultsCount[pageIndex]?.let { resultsCount ->
            viewState.postValue(ViewState.ReadyWithData(resultsCount))
        } ?: viewState.postValue(ViewState.ReadyOnLaunch)
    }

    fun onRefineStart() {
        viewState.postValue(ViewState.Loading)
    }

    fun onRefineDone(resultCount: Int) {
        if (-1 != currentPage) {
            currentResultsCount[currentPage] = resultCount
            viewState.postValue(ViewState.ReadyWithData(resultCount))
        }
    }

    fun onRefineError() {
        viewState.postValue(ViewState.Error)
    }
}
