/*
 * Reads the nullable list of saved-place label options from a POISelectionState through a
 * delegating KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentLabelOptions :
    KProperty1<POISelectionState, List<POISavedPlaceLabelOption>?> by POISelectionState::savedPlaceLabelOptions
