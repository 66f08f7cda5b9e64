/*
 * Supplies an unbound reference to savedPlaceLabelOptions that can read it from any
 * POISelectionState.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

private val savedPlaceLabelOptionsGetter get() = POISelectionState::savedPlaceLabelOptions
