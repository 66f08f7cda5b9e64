/*
 * Returns the fakeSearchBarText field of a given SoldSearchState.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal object FakeAddressBarTextGetter {
    operator fun invoke(state: SoldSearchState) = state.fakeSearchBarText
}
