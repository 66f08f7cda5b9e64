/*
 * Reads the nullable list of travel time options from a POISelectionState through a delegating
 * KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption

private object POISelectionFragmentTravelTimeOptions :
    KProperty1<POISelectionState, List<POIOption>?> by POISelectionState::travelTimeOptions
