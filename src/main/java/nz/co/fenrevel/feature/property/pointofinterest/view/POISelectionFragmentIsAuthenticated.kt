/*
 * Reads isAuthenticated of a POISelectionState, the same property
 * POISelectionFragmentAuthEventObserver reads.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.reflect.KProperty1

private object POISelectionFragmentIsAuthenticated : KProperty1<POISelectionState, Boolean> by POISelectionState::isAuthenticated
