/*
 * Returns the initial entry coordinates held in a given SoldSearchState.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal object InitialEntryCoordinatesGetter {
    operator fun invoke(state: SoldSearchState) = state.initialEntryCoordinates
}
