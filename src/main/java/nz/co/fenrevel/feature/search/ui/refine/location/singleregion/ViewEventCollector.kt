/*
 * Reacts to each view event by acting on the fragment: CloseSingleRegionSelection makes the
 * fragment close the location selection.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import kotlinx.coroutines.flow.FlowCollector

internal class ViewEventCollector(private val fragment: SingleRegionSelectionFragment) :
    FlowCollector<ViewEvent> {
    override suspend fun emit(value: ViewEvent) {
        when (value) {
            ViewEvent.CloseSingleRegionSelection -> {
                fragment.closeLocationSelection()
            }
        }
    }
}
