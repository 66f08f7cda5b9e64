/*
 * Turns an existing list of map pin clusters into a new one for a single change (dropping a
 * listing, setting the zoom level, or marking one cluster selected), then passes the old and new
 * lists to dispatchUpdateNewResults. That method computes the DiffUtil result on
 * dispatchDiffUpdateSerialQueue and calls the callback on the main thread with the new list and
 * the diff; errors are only logged. The returned Disposable can cancel a pending diff.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import timber.log.Timber

sealed class ListingClusterActions {

  fun dispatchUpdateNewResults(
    newResults: List<MapPinCluster>,
    oldResults: List<MapPinCluster>,
    callback: (newResults: List<MapPinCluster>, diff: DiffUtil.DiffResult) -> Unit
  ): Disposable {
    // Copies the old list before switching threads, so the diff runs against the list as it was at
    // dispatch time.
    val previousResults = oldResults.toList()
    return Observable
      .just(newResults)
      .observeOn(dispatchDiffUpdateSerialQueue)
      .map { DiffUtil.calculateDiff(SearchResultsClusterDiffCallback(it, previousResults)) }
      .observeOnMainThread()
      .doOnNext { callback(newResults, it) }
      .subscribeBy(onError = Timber::e)
  }

  class RemoveOne(
    private val searchResult: SearchResult.Listing,
    private val existing: List<MapPinCluster>,
    private val callback: (newResults: List<MapPinCluster>, diff: DiffUtil.DiffResult) -> Unit
  ) : ListingClusterActions() {

    fun dispatch(): Disposable {
      val newResults = existing
        .map {
          // Removes the first equal listing from each cluster, and clusters left empty are dropped
          // below; for example, [A,B] and [B] minus B leave only [A].
          val newListings: List<SearchResult.Listing> = it.listings - searchResult
          it.copy(listings = newListings)
        }
        .filter { it.listings.isNotEmpty() }

      return dispatchUpdateNewResults(newResults, existing, callback)
    }
  }

  class UpdateZoomLevel(
    private val zoomLevel: Float,
    private val existing: List<MapPinCluster>,
    private val callback: (newResults: List<MapPinCluster>, diff: DiffUtil.DiffResult) -> Unit
  ) : ListingClusterActions() {

    fun dispatch(): Disposable {
      val newResults = existing.map {
        it.copy(zoomLevel = zoomLevel)
      }

      return dispatchUpdateNewResults(newResults, existing, callback)
    }
  }

  class SetSelected(
    private val selected: MapPinCluster?,
    private val existing: List<MapPinCluster>,
    private val callback: (newResults: List<MapPinCluster>, diff: DiffUtil.DiffResult) -> Unit
  ) : ListingClusterActions() {

    fun dispatch(): Disposable {
      val newResults = existing.map {
        // Data class equality over all constructor values decides the match, and a null selection
        // clears every cluster.
        it.copy(isSelected = it == selected)
      }

      return dispatchUpdateNewResults(newResults, existing, callback)
    }
  }
}
