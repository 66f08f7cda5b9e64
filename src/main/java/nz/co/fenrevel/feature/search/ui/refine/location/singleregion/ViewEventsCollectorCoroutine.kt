/*
 * Collects the view model's view events into a ViewEventCollector, suspending until the flow ends
 * or the coroutine is cancelled.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

internal class ViewEventsCollectorCoroutine(private val fragment: SingleRegionSelectionFragment) {
    suspend fun run() {
        fragment.viewModel.viewEvents.collect(ViewEventCollector(fragment))
    }
}
