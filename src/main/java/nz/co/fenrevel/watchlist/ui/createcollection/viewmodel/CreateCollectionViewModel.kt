/*
 * Runs the create-collection request on the given dispatcher and folds its progress into
 * CreateCollectionState, logging analytics along the way. createCollection first tracks the tap.
 * Then execute runs the repository calls and passes each Async response to the reducer, which
 * fills both state fields from that same response.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.viewmodel

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

internal class CreateCollectionViewModel(
    private val repo: CollectionSummaryRepository,
    private val analytics: AnalyticsProvider,
    private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<CreateCollectionState>(CreateCollectionState()) {

    /**
     * With a null listingId the response is the created summary; otherwise it is addToCollection's
     * result, or the created summary if that is null.
     */
    fun createCollection(name: String, listingId: String?) {
        track(CollectionsAnalytics.CreateTapped)
        execute(
            asyncRequest = {
                val collectionSummary = repo.createCollection(name)
                listingId?.let { repo.addToCollection(collectionSummary.id, it) } ?: collectionSummary
            },
            reducer = { response ->
                copy(
                    collectionNameInputResponse = response.mapSuccess {
                        // Only a success supplies a name; loading and error states pass through
                        // unchanged, so the input field mirrors the request's progress.
                        CollectionNameInputUIData(it.name)
                    },
                    collectionSummaryResponse = response
                )
            },
            dispatcher = dispatcher
        )
    }

    fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }

}

/**
 * The same state, with a success's value transformed.
 */
private fun <T, R> Async<T>.mapSuccess(transform: (T) -> R): Async<R> =
    when (this) {
        is Async.Success -> Async.Success(transform(this()))
        is Async.Loading -> Async.Loading()
        is Async.Error -> Async.Error(error)
        Async.Uninitialized -> Async.Uninitialized
    }
