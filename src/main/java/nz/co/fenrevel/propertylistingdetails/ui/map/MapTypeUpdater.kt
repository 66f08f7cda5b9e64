/*
 * Wraps the view model as a plain function, so choosing a map type calls updateMapType.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption

private class MapTypeUpdater(
    private val viewModel: MapViewViewModel
) : (MapTypeOption) -> Unit {
    override fun invoke(mapType: MapTypeOption) {
        viewModel.updateMapType(mapType)
    }
}
