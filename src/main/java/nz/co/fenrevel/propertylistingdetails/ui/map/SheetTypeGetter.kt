/*
 * Stateless selector that extracts the current sheet type from a map view state.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

private object SheetTypeGetter : (MapViewState) -> SheetType {
    override fun invoke(state: MapViewState) = state.sheetType
}
