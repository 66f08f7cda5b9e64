/*
 * Reads the isSaveAddressActionVisible flag of a POISelectionState through a delegating
 * KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentIsSaveAddressActionVisible :
    KProperty1<POISelectionState, Boolean> by POISelectionState::isSaveAddressActionVisible
