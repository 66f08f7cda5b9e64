/*
 * Passes each new fake search bar text straight to the view model's updateFakeSearchBarText.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

internal class UpdateFakeSearchBarTextHandler(private val viewModel: SoldSearchViewModel) :
    (String) -> Unit {
    override fun invoke(fakeSearchBarText: String) {
        viewModel.updateFakeSearchBarText(fakeSearchBarText)
    }
}
