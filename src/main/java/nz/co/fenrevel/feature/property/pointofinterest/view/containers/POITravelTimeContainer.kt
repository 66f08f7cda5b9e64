/*
 * Draws the listing's travel-time card inside POITheme for the LDP entry point, choosing what to
 * show from the async state. An error offers a refresh, a success lists the places and any other
 * state shows a spinner. Every tap becomes a POIListingDetailsCallback handed to onPOIEvent, and
 * nothing is handled here. The searched place rides along with the save, see-all and saved-place
 * menu events.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISavedPlaceRow
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.POITheme
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.TGHeader3

/**
 * The listing's travel times: the place searched from (first), then the member's places with a
 * travel time from this listing (second). A searched place that is not saved offers to be saved;
 * saved ones can be edited or deleted.
 */
@Composable
fun POITravelTimeContainer(
    modifier: Modifier,
    poiTravelTimes: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>?>,
    onPOIEvent: (POIListingDetailsCallback) -> Unit,
) = POITheme(POIEntryPoint.LDP) {
    Column(modifier.padding(16.dp)) {
        TGHeader3(stringResource(R.string.poi_ldp_title))
        when (poiTravelTimes) {
            is AsyncState.Error -> {
                // The error view keeps the header above it. Its refresh button sends
                // RefreshActionTapped, which leaves retrying to the receiver.
                TGBody(stringResource(R.string.poi_error_ldp_title), Modifier.padding(top = 8.dp))
                TGCaption(stringResource(R.string.poi_error_ldp_description))
                TextButton(onClick = { onPOIEvent(POIListingDetailsCallback.RefreshActionTapped) }) {
                    TGBody(stringResource(R.string.poi_action_refresh))
                }
            }
            is AsyncState.Success -> {
                // Success can carry null data. Then searched is null and places is empty, so the
                // card shows the hint and the add-first-address button.
                val searched = poiTravelTimes.data?.first
                val places = poiTravelTimes.data?.second.orEmpty()
                // A searched place with a null or blank id has not been saved. It offers only
                // SaveAddress and reports as a recent place, while one with an id offers Edit and
                // Delete and reports as a saved place.
                searched?.let { place ->
                    val actions = if (place.id.isNullOrBlank()) listOf(POIMenuAction.SaveAddress) else listOf(POIMenuAction.Edit, POIMenuAction.Delete)
                    // Rows here are not clickable because onClick is null. The searched place is
                    // marked selected, so its label is bold.
                    POISavedPlaceRow(place, onClick = null, actions = actions, selected = true) { action ->
                        onPOIEvent(
                            if (place.id.isNullOrBlank()) POIListingDetailsCallback.RecentPlaceMenuActionTapped(place, action)
                            else POIListingDetailsCallback.SavedPlaceMenuActionTapped(searched, action, place),
                        )
                    }
                }
                // Each saved place always offers Edit and Delete, and its event carries the
                // searched place with it.
                places.forEach { place ->
                    POISavedPlaceRow(place, onClick = null, actions = listOf(POIMenuAction.Edit, POIMenuAction.Delete)) { action ->
                        onPOIEvent(POIListingDetailsCallback.SavedPlaceMenuActionTapped(searched, action, place))
                    }
                }
                // The hint appears only when there is neither a searched place nor any saved
                // place.
                if (searched == null && places.isEmpty()) {
                    TGCaption(stringResource(R.string.poi_ldp_view_travel_time_description), Modifier.padding(vertical = 8.dp))
                }
                Row {
                    TextButton(onClick = { onPOIEvent(POIListingDetailsCallback.AddNewSavedTapped(searched)) }) {
                        // The wording depends only on saved places, so a searched place alone
                        // still gets the add-first-address label.
                        TGBody(stringResource(if (places.isEmpty()) R.string.poi_ldp_add_first_address else R.string.poi_ldp_save_a_new_place))
                    }
                    // See all appears only when at least one saved place exists.
                    if (places.isNotEmpty()) {
                        TextButton(onClick = { onPOIEvent(POIListingDetailsCallback.SeeAllSavedTapped(searched)) }) {
                            TGBody(stringResource(R.string.poi_ldp_see_all))
                        }
                    }
                }
            }
            else -> TGCircularLoadingIndicator(Modifier.padding(16.dp))
        }
    }
}
