/*
 * Stateless selector that reads the per-dataset enabled map from a map view state.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

private object LayerStatesGetter : (MapViewState) -> Map<Datasets, Boolean> {
    override fun invoke(state: MapViewState): Map<Datasets, Boolean> = state.layerStates
}
