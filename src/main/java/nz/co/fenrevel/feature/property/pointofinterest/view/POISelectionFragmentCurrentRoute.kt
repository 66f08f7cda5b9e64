/*
 * Reads the nullable currentRoute of a POISelectionState through a delegating KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentCurrentRoute : KProperty1<POISelectionState, String?> by POISelectionState::currentRoute
