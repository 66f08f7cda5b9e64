/*
 * Reads the nullable selectedTravelMode of a POISelectionState through a delegating KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentSelectedTravelMode :
    KProperty1<POISelectionState, String?> by POISelectionState::selectedTravelMode
