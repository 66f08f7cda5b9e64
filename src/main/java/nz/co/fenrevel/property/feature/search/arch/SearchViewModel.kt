/*
 * Tracks refine results per search page and exposes them to the UI as a view state. The page index
 * lives in a Compose int state, and each page's last refine result count is cached in a map, so
 * returning to a page restores its count instead of resetting it. A refine posts Loading, then
 * either ReadyWithData or Error.
 */
package nz.co.fenrevel.property.feature.search.arch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

class SearchViewModel : ViewModel() {
    val viewState = MutableLiveData<ViewState>()
    val currentPageState: MutableIntState = mutableIntStateOf(0)

    /**
     * Maps a page index to the result count from the last completed refine on that page.
     */
    private val currentResultsCount = hashMapOf<Int, Int>()

    private val disposables = CompositeDisposable()

    init {
        viewState.postValue(ViewState.ReadyOnLaunch)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * For example, after onRefineDone(15) on page 2, onPageChanged(2) posts ReadyWithData(15),
     * while a page never refined posts ReadyOnLaunch.
     */
    fun onPageChanged(pageIndex: Int) {
        currentPageState.intValue = pageIndex
        val resultsCount = currentResultsCount[currentPageState.intValue]
        if (resultsCount != null) {
            viewState.postValue(ViewState.ReadyWithData(resultsCount))
        } else {
            viewState.postValue(ViewState.ReadyOnLaunch)
        }
    }

    fun onRefineStart() {
        viewState.postValue(ViewState.Loading)
    }

    fun onRefineDone(resultCount: Int) {
        // A page index of -1 is never cached and posts no state, so the view stays in Loading if
        // onRefineStart ran.
        if (-1 != currentPageState.intValue) {
            currentResultsCount.put(currentPageState.intValue, resultCount)
            viewState.postValue(ViewState.ReadyWithData(resultCount))
        }
    }

    fun onRefineError() {
        viewState.postValue(ViewState.Error)
    }

    // region Nested classes
    sealed class ViewState() {
        object ReadyOnLaunch : ViewState()
        object Loading : ViewState()
        data class ReadyWithData(val resultsCount: Int) : ViewState()
        object Error : ViewState()
    }
    // endregion
}
