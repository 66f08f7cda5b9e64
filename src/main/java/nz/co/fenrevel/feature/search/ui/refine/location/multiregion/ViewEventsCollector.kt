/*
 * Routes each Close event from the view model's viewEvents to closeLocationSelection; collect
 * suspends until that flow ends or its coroutine is cancelled.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion


internal class ViewEventsCollector(private val fragment: MultiRegionSelectionFragment) {

    private fun event(viewEvent: LocationSelectionEvent) {
        when (viewEvent) {
            LocationSelectionEvent.Close -> fragment.closeLocationSelection()
        }
    }

    suspend fun collect(){
        fragment.viewModel.viewEvents.collect ( ::event )
    }
}
