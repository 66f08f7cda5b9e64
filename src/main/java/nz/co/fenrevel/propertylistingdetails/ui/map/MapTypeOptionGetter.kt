/*
 * Stateless selector that returns the state's map type, usable as a plain function.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption

private object MapTypeOptionGetter : (MapViewState) -> MapTypeOption {
    override fun invoke(state: MapViewState): MapTypeOption = state.mapTypeOption
}
