/*
 * Forwards each dataset toggle, the layer and its enabled flag, to updateLayerState.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

private class LayerStateUpdater(
    private val viewModel: MapViewViewModel
) : (Datasets, Boolean) -> Unit {
    override fun invoke(dataset: Datasets, enabled: Boolean) {
        viewModel.updateLayerState(dataset, enabled)
    }
}
