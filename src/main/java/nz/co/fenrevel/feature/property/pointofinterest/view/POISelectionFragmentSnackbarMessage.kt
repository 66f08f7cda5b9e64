/*
 * Reads the nullable snackbarMessage of a POISelectionState through a delegating KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentSnackbarMessage :
    KProperty1<POISelectionState, POISnackbarMessage?> by POISelectionState::snackbarMessage
