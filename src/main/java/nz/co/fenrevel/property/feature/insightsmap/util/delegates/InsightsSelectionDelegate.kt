package nz.co.fenrevel.property.feature.insightsmap.util.delegates

import nz.co.fenrevel.common.mvp.MVPPresenterDelegate
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView
import nz.co.fenrevel.property.feature.insightsmap.util.InsightsDiffUtil

/**
 * Tracks which marker is selected and focused, and writes selection changes back to the
 * presenter's marker list.
 */
class InsightsSelectionDelegate(presenter: InsightsMapPresenter) :
    MVPPresenterDelegate<InsightsMapPresenter, InsightsMapView>(presenter) {

    var focusedMarker: InsightsMarker? = null
        private set

    var selectedMarker: InsightsMarker? = null
        private set

    /**
     * Selects the marker in the list that belongs to the marker passed
     * in.
     * The marker will be modified to be selected and the info window will be
     * shown.
     */
    internal fun selectMarker(
        marker: InsightsMarker,
        updateMap: Boolean = true,
        showInfoWindow: Boolean = true
    ) {
        // Keep a record of the old list, so we can use DiffUtil.
        val oldList = ArrayList(presenter.markers)

        // If the marker is already selected, unselect it instead.
        if (selectedMarker == marker) {
            // Selecting the already selected marker toggles it off, redrawing the map and hiding
            // the info window whatever the flags say.
            unselectMarker(
                updateMap = true,
                hideInfoWindow = true
            )

            return
        }

        // Unselect any previous selected marker.
        if (selectedMarker != null) {
            // Flags are false so the old marker is only cleared in the list; the map redraw and
            // info window below cover both changes at once.
            unselectMarker(
                updateMap = false,
                hideInfoWindow = false
            )
        }

        // Select the new one.
        val selectedMarkerCopy = marker.copy(isSelected = true)
        // Read after the unselect above, so this list already has the old marker cleared.
        val updatedList = ArrayList(presenter.markers)

        // Update the marker in the list
        val originalMarker = updatedList.find { it.latLng == marker.latLng }
        // Markers are matched by position, not equality, because the list entry may differ from
        // the passed marker in its isSelected or isFocused flags.
        if (originalMarker != null) {
            val indexOf = updatedList.indexOf(originalMarker)
            if (indexOf >= 0) {
                updatedList[indexOf] = selectedMarkerCopy
            }
        }

        // Still set when no marker shares that position, so selectedMarker can point at a marker
        // missing from the list.
        selectedMarker = selectedMarkerCopy
        presenter.updateMarkers(updatedList)

        // Update the map
        if (updateMap) {
            // The diff runs against the list taken before any unselect, so one update covers
            // clearing the old marker and selecting the new one.
            view?.updateMap(
                markerDiff = InsightsDiffUtil.calculateDiff(
                    oldList,
                    presenter.markers
                ),
                allMarkers = presenter.markers
            )
        }

        // Show the info window
        if (showInfoWindow) {
            view?.showInfoWindow(
                marker = marker,
                animate = true
            )
        }
    }

    /**
     * Unselects the currently selected marker and resets it in the list.
     * The info window will be removed in the process.
     */
    internal fun unselectMarker(updateMap: Boolean = true, hideInfoWindow: Boolean = true) {
        if (selectedMarker == null) {
            return
        }

        // A copy of the whole marker list, edited and then handed to the
        // presenter.
        val updatedList = ArrayList(presenter.markers)
        val oldList = ArrayList(presenter.markers)

        // Unselect the marker in the list
        val originalMarker = updatedList.find { it.latLng == selectedMarker?.latLng }
        if (originalMarker != null) {
            val indexOf = updatedList.indexOf(originalMarker)
            if (indexOf >= 0) {
                updatedList[indexOf] = selectedMarker!!.copy(isSelected = false)
            }
        }

        presenter.updateMarkers(updatedList)
        // Cleared only after the list update, since the lookup above needs the old marker's
        // position.
        selectedMarker = null

        // Update the map
        if (updateMap) {
            view?.updateMap(
                markerDiff = InsightsDiffUtil.calculateDiff(
                    oldList,
                    presenter.markers
                ),
                allMarkers = presenter.markers
            )
        }

        // Remove the info window
        if (hideInfoWindow) {
            view?.hideInfoWindow()
        }
    }

    /**
     * Re-derives selection from flags in the list; if several are flagged only the first counts,
     * and none gives null.
     */
    internal fun updateSelection(markers: List<InsightsMarker>) {
        selectedMarker = markers.firstOrNull { it.isSelected }
        focusedMarker = markers.firstOrNull { it.isFocused }
    }
}
