/*
 * Reads addressState from a POISelectionState through a delegating KProperty1.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentAddressState : KProperty1<POISelectionState, AddressesState> by POISelectionState::addressState
